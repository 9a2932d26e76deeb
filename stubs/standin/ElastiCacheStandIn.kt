// Stand-in for the ElastiCache service, which commands other machines and is not rebuilt here: a plain
// HTTP server on 127.0.0.1 that holds, in memory, the resources of an XML data file given at start and
// answers the awsQuery actions that the client sends (form-url POST bodies) from that data, in the
// service's XML answer shapes. An identifier that names nothing answers HTTP 400 with an ErrorResponse
// carrying the operation's not-found code; so does an unknown Action.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.w3c.dom.Document
import org.w3c.dom.Element
import java.io.File
import java.io.StringWriter
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * Each POST body is decoded into one parameter map, and act dispatches on its Action while holding
 * the lock on the parsed data document. The helpers find items as child elements of top-level
 * collection elements, matched by the text of an identifier child. Deletes, ingress grants and tag
 * removal edit that document, so later Describe calls in the same run see the change; nothing is
 * written back to the data file.
 */
private const val NAMESPACE = "http://elasticache.amazonaws.com/doc/2015-02-02/"

/** Answered with HTTP 400 and an ErrorResponse document. */
private class Fault(val code: String, message: String) : Exception(message)

public class ElastiCacheStandIn(dataFile: File, port: Int = 0) : AutoCloseable {
    private val data: Document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile)
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The URL the client is built with. */
    public val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    public fun start(): ElastiCacheStandIn = apply { server.start() }

    override fun close() {
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val params = exchange.requestBody.readBytes().decodeToString().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        val requestId = UUID.randomUUID().toString()
        val (status, body) = try {
            val action = params["Action"] ?: throw Fault("MissingAction", "no Action was sent")
            val result = synchronized(data) { act(action, params) }
            200 to "<${action}Response xmlns=\"$NAMESPACE\"><${action}Result>$result</${action}Result>" +
                "<ResponseMetadata><RequestId>$requestId</RequestId></ResponseMetadata></${action}Response>"
        } catch (fault: Fault) {
            400 to "<ErrorResponse xmlns=\"$NAMESPACE\"><Error><Type>Sender</Type><Code>${fault.code}</Code>" +
                "<Message>${escape(fault.message ?: "")}</Message></Error><RequestId>$requestId</RequestId></ErrorResponse>"
        }
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "text/xml")
        exchange.responseHeaders.add("x-amzn-RequestId", requestId)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The content of the action's Result element, computed from the request and the data held. */
    private fun act(action: String, params: Map<String, String>): String = when (action) {
        "DescribeUsers" -> describe(params, "Users", "UserId")
        "DescribeUserGroups" -> describe(params, "UserGroups", "UserGroupId")
        "DescribeReplicationGroups" -> describe(params, "ReplicationGroups", "ReplicationGroupId")
        "DescribeServerlessCaches" -> describe(params, "ServerlessCaches", "ServerlessCacheName")
        "DescribeServerlessCacheSnapshots" -> describe(params, "ServerlessCacheSnapshots", "ServerlessCacheSnapshotName")
        "DescribeGlobalReplicationGroups" -> describe(params, "GlobalReplicationGroups", "GlobalReplicationGroupId")
        "DescribeServiceUpdates" -> describe(params, "ServiceUpdates", "ServiceUpdateName")
        "DescribeReservedCacheNodesOfferings" -> describe(params, "ReservedCacheNodesOfferings", "ReservedCacheNodesOfferingId")
        "DescribeEvents" -> {
            // Only SourceIdentifier filters here; the service's StartTime, EndTime, Duration and
            // SourceType parameters are ignored, so every held event of the source comes back
            // whatever its date.
            val events = collection("Events")
            val source = params["SourceIdentifier"]
            "<Events>" + items(events).filter { source == null || text(it, "SourceIdentifier") == source }.joinToString("") { xml(it) } + "</Events>"
        }
        "DescribeEngineDefaultParameters" -> {
            val family = params["CacheParameterGroupFamily"]
            val found = items(collection("EngineDefaults")).firstOrNull { text(it, "CacheParameterGroupFamily") == family }
                ?: throw Fault("InvalidParameterValue", "no engine defaults for family $family")
            "<EngineDefaults>" + inner(found) + "</EngineDefaults>"
        }
        "DeleteUser" -> inner(remove(named(params, "Users", "UserId")))
        "DeleteUserGroup" -> inner(remove(named(params, "UserGroups", "UserGroupId")))
        "DeleteCacheSecurityGroup" -> "".also { remove(named(params, "CacheSecurityGroups", "CacheSecurityGroupName")) }
        "DeleteCacheSubnetGroup" -> "".also { remove(named(params, "CacheSubnetGroups", "CacheSubnetGroupName")) }
        "AuthorizeCacheSecurityGroupIngress" -> {
            val group = named(params, "CacheSecurityGroups", "CacheSecurityGroupName")
            val list = child(group, "EC2SecurityGroups") ?: group.appendChild(data.createElement("EC2SecurityGroups")) as Element
            val entry = list.appendChild(data.createElement("EC2SecurityGroup")) as Element
            append(entry, "Status", "authorizing")
            append(entry, "EC2SecurityGroupName", params["EC2SecurityGroupName"])
            append(entry, "EC2SecurityGroupOwnerId", params["EC2SecurityGroupOwnerId"])
            "<CacheSecurityGroup>" + inner(group) + "</CacheSecurityGroup>"
        }
        "ResetCacheParameterGroup" ->
            "<CacheParameterGroupName>" + escape(text(named(params, "CacheParameterGroups", "CacheParameterGroupName"), "CacheParameterGroupName") ?: "") + "</CacheParameterGroupName>"
        "TestFailover", "TestMigration", "IncreaseReplicaCount" ->
            "<ReplicationGroup>" + inner(named(params, "ReplicationGroups", "ReplicationGroupId")) + "</ReplicationGroup>"
        "ModifyCacheCluster" -> "<CacheCluster>" + inner(named(params, "CacheClusters", "CacheClusterId")) + "</CacheCluster>"
        "ExportServerlessCacheSnapshot" ->
            "<ServerlessCacheSnapshot>" + inner(named(params, "ServerlessCacheSnapshots", "ServerlessCacheSnapshotName")) + "</ServerlessCacheSnapshot>"
        "FailoverGlobalReplicationGroup" ->
            "<GlobalReplicationGroup>" + inner(named(params, "GlobalReplicationGroups", "GlobalReplicationGroupId")) + "</GlobalReplicationGroup>"
        "BatchApplyUpdateAction" -> batch(params, "complete")
        "BatchStopUpdateAction" -> batch(params, "stopped")
        "RemoveTagsFromResource" -> {
            val resource = named(params, "Resources", "ResourceName")
            val tags = child(resource, "TagList") ?: throw Fault("TagNotFound", "the resource has no tags")
            val keys = list(params, "TagKeys")
            items(tags).filter { text(it, "Key") in keys }.forEach { tags.removeChild(it) }
            "<TagList>" + inner(tags) + "</TagList>"
        }
        else -> throw Fault("InvalidAction", "unknown Action $action")
    }

    private val notFound = mapOf(
        "Users" to "UserNotFound", "UserGroups" to "UserGroupNotFound", "CacheSecurityGroups" to "CacheSecurityGroupNotFound",
        "CacheSubnetGroups" to "CacheSubnetGroupNotFoundFault", "CacheParameterGroups" to "CacheParameterGroupNotFound",
        "ReplicationGroups" to "ReplicationGroupNotFoundFault", "CacheClusters" to "CacheClusterNotFound",
        "ServerlessCaches" to "ServerlessCacheNotFoundFault", "ServerlessCacheSnapshots" to "ServerlessCacheSnapshotNotFoundFault",
        "GlobalReplicationGroups" to "GlobalReplicationGroupNotFoundFault", "ServiceUpdates" to "ServiceUpdateNotFoundFault",
        "ReservedCacheNodesOfferings" to "ReservedCacheNodesOfferingNotFound", "Resources" to "InvalidARN",
    )

    /**
     * Unlike ElastiCache, which pages Describe results through MaxRecords and Marker, this returns
     * every held item in one answer and filters only by the identifier parameter, ignoring any
     * other filter sent.
     */
    private fun describe(params: Map<String, String>, name: String, idElement: String): String {
        val all = items(collection(name))
        val chosen = params[idElement]?.let { listOf(named(params, name, idElement)) } ?: all
        return "<$name>" + chosen.joinToString("") { xml(it) } + "</$name>"
    }

    /** One processed entry per replication group or cluster held, an unprocessed one for each other identifier. */
    private fun batch(params: Map<String, String>, status: String): String {
        val update = params["ServiceUpdateName"]
        val processed = StringBuilder()
        val unprocessed = StringBuilder()
        for ((ids, name, idElement) in listOf(Triple("ReplicationGroupIds", "ReplicationGroups", "ReplicationGroupId"), Triple("CacheClusterIds", "CacheClusters", "CacheClusterId"))) {
            for (id in list(params, ids)) {
                val held = items(collection(name)).any { text(it, idElement) == id }
                if (held) {
                    processed.append("<ProcessedUpdateAction><$idElement>${escape(id)}</$idElement><ServiceUpdateName>${escape(update ?: "")}</ServiceUpdateName><UpdateActionStatus>$status</UpdateActionStatus></ProcessedUpdateAction>")
                } else {
                    unprocessed.append("<UnprocessedUpdateAction><$idElement>${escape(id)}</$idElement><ServiceUpdateName>${escape(update ?: "")}</ServiceUpdateName><ErrorType>${notFound[name]}</ErrorType><ErrorMessage>${escape("$id not found")}</ErrorMessage></UnprocessedUpdateAction>")
                }
            }
        }
        return "<ProcessedUpdateActions>$processed</ProcessedUpdateActions><UnprocessedUpdateActions>$unprocessed</UnprocessedUpdateActions>"
    }

    /** The item of collection [name] whose [idElement] is the request's parameter of that name. */
    private fun named(params: Map<String, String>, name: String, idElement: String): Element {
        val id = params[idElement]
        return items(collection(name)).firstOrNull { text(it, idElement) == id }
            ?: throw Fault(notFound.getValue(name), "$idElement ${id ?: "(none)"} not found")
    }

    private fun list(params: Map<String, String>, key: String): List<String> =
        params.filterKeys { it.startsWith("$key.") }.entries.sortedBy { it.key.substringAfterLast('.').toIntOrNull() }.map { it.value }

    private fun remove(item: Element): Element = item.also { it.parentNode.removeChild(it) }

    private fun collection(name: String): Element =
        child(data.documentElement, name) ?: (data.documentElement.appendChild(data.createElement(name)) as Element)

    private fun child(parent: Element, name: String): Element? = items(parent).firstOrNull { it.tagName == name }

    private fun items(parent: Element): List<Element> =
        (0 until parent.childNodes.length).map { parent.childNodes.item(it) }.filterIsInstance<Element>()

    private fun text(item: Element, name: String): String? = child(item, name)?.textContent

    private fun append(parent: Element, name: String, value: String?) {
        if (value != null) parent.appendChild(data.createElement(name)).textContent = value
    }

    private fun inner(item: Element): String = items(item).joinToString("") { xml(it) }

    // Used only inside act, which runs holding the data's lock.
    private val transformer = TransformerFactory.newInstance().newTransformer().apply { setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes") }

    private fun xml(element: Element): String = StringWriter().also { transformer.transform(DOMSource(element), StreamResult(it)) }.toString()

    private fun escape(text: String): String = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}

/** Runs the stand-in alone: `<data-file> [port]`; the port defaults to the elasticache.standin.port setting, 0 for any free one. */
public fun main(args: Array<String>) {
    val port = args.getOrNull(1)?.toInt() ?: System.getProperty("elasticache.standin.port", System.getenv("ELASTICACHE_STANDIN_PORT") ?: "0").toInt()
    val standIn = ElastiCacheStandIn(File(args.firstOrNull() ?: "example/elasticache-data.xml"), port).start()
    println("ElastiCache stand-in listening on ${standIn.endpoint}")
}
