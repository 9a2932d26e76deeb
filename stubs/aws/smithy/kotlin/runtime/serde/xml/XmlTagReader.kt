// Stands in for the runtime's XML tag reader (aws.smithy.kotlin.runtime.serde.xml), which cannot be
// had here. The JDK's StAX parser reads the whole document (entities resolved, text coalesced, names
// without their namespace); each reader then walks the child elements of one element in order.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants

public class XmlTagReader internal constructor(
    public val tagName: String,
    private val text: String,
    private val children: List<XmlTagReader>,
) {
    private var next = 0

    /** The next child element, or null when none is left. */
    public fun nextTag(): XmlTagReader? = children.getOrNull(next)?.also { next++ }

    /** Skips whatever is left of this element. */
    public fun drop() {
        next = children.size
    }

    internal fun data(): Result<String> =
        if (children.isEmpty()) Result.success(text) else Result.failure(DeserializationException("<$tagName> holds elements, not text"))
}

@JvmName("tryDataOf")
public fun XmlTagReader.tryData(): Result<String> = data()

public fun tryData(reader: XmlTagReader): Result<String> = reader.data()

/** Reads [payload] and returns the reader of its root element. */
public fun xmlTagReader(payload: ByteArray): XmlTagReader {
    val factory = XMLInputFactory.newFactory().apply {
        setProperty(XMLInputFactory.SUPPORT_DTD, false)
        setProperty(XMLInputFactory.IS_COALESCING, true)
        setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true)
    }
    val stream = try {
        factory.createXMLStreamReader(payload.inputStream())
    } catch (ex: Exception) {
        throw DeserializationException("cannot read XML", ex)
    }

    class Open(val name: String) {
        val text = StringBuilder()
        val children = mutableListOf<XmlTagReader>()
    }
    val stack = ArrayDeque<Open>()
    try {
        while (stream.hasNext()) {
            when (stream.next()) {
                XMLStreamConstants.START_ELEMENT -> stack.addLast(Open(stream.localName))
                XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA, XMLStreamConstants.SPACE ->
                    stack.lastOrNull()?.text?.append(stream.text)
                XMLStreamConstants.END_ELEMENT -> {
                    val done = stack.removeLast()
                    val reader = XmlTagReader(done.name, done.text.toString(), done.children)
                    if (stack.isEmpty()) return reader
                    stack.last().children.add(reader)
                }
            }
        }
    } catch (ex: Exception) {
        throw DeserializationException("cannot read XML", ex)
    } finally {
        stream.close()
    }
    throw DeserializationException("XML document has no root element")
}

@JvmName("xmlTagReaderOf")
public fun ByteArray.xmlTagReader(): XmlTagReader = xmlTagReader(this)
