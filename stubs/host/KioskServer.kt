// Stand-in for the kiosk API server, which can't be had; used by the tests and the start command.
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.abs

class KioskServer {
    data class Ticket(val typeId: Int, val comments: String)

    data class Punch(
        val userId: Int,
        val date: String,
        val time: String,
        val connection: String?,
        val latitude: String?,
        val longitude: String?,
        val deviceId: String?,
        val deviceName: String?,
        val geoAddress: String?,
    )

    private class Part(val name: String, val filename: String?, val bytes: ByteArray) {
        val text: String get() = String(bytes, Charsets.UTF_8)
    }

    private class Answer(val code: Int, val message: String, val data: JsonElement = JsonNull.INSTANCE)

    private val lock = Any()
    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()

    private val school: JsonObject
    private val admins: List<JsonObject>
    private val ticketStatus: JsonArray
    private val ticketTypes: JsonArray
    private val staff: List<JsonObject>   // ordered by id; regenerate_face_id is mutated

    private val tokenSet = HashSet<String>()
    private val ticketList = ArrayList<Ticket>()
    private val punchList = ArrayList<Punch>()
    private val faceMap = LinkedHashMap<Int, ByteArray>()
    private val faceHistograms = HashMap<Int, DoubleArray>()
    private val otpMap = LinkedHashMap<String, String>()
    private val resetTokenMap = LinkedHashMap<String, String>()
    private val attendance = HashMap<String, Array<String?>>()   // "userId|date" -> [in, out]

    private var server: MockWebServer? = null
    private var base = ""

    val tickets: List<Ticket> get() = synchronized(lock) { ticketList.toList() }
    val punches: List<Punch> get() = synchronized(lock) { punchList.toList() }
    val faces: Map<Int, ByteArray> get() = synchronized(lock) { LinkedHashMap(faceMap) }
    val otps: Map<String, String> get() = synchronized(lock) { LinkedHashMap(otpMap) }
    val resetTokens: Map<String, String> get() = synchronized(lock) { LinkedHashMap(resetTokenMap) }
    val requestCount: Int get() = server?.requestCount ?: 0

    init {
        val stream = KioskServer::class.java.getResourceAsStream("/kiosk-data.json")
            ?: error("kiosk-data.json is not on the class path")
        val root = InputStreamReader(stream, Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) }
        school = root.getAsJsonObject("school")
        admins = root.getAsJsonArray("admins").map { it.asJsonObject }
        ticketStatus = root.getAsJsonArray("ticket_status")
        ticketTypes = root.getAsJsonArray("ticket_types")
        staff = root.getAsJsonArray("staff").map { it.asJsonObject }.sortedBy { it.get("id").asInt }
    }

    fun start(): String {
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        base = "http://127.0.0.1:${s.port}/api/"
        return base
    }

    fun shutdown() {
        server?.shutdown()
        server = null
    }

    fun registerFace(userId: Int, image: ByteArray) {
        val histogram = histogram(image)
        synchronized(lock) {
            faceMap[userId] = image.copyOf()
            if (histogram != null) faceHistograms[userId] = histogram else faceHistograms.remove(userId)
        }
    }

    // ---- dispatch ----

    private fun handle(request: RecordedRequest): MockResponse {
        return try {
            val url = request.requestUrl
            val path = url?.encodedPath ?: ""
            if (!path.startsWith("/api/")) return reply(Answer(404, "Not found"))
            val route = path.removePrefix("/api/").trimEnd('/')
            val method = request.method ?: ""

            if (method == "GET" && route.startsWith("photos/")) return photo(route.removePrefix("photos/"))

            val open = mapOf("login" to ::login, "send-otp" to ::sendOtp, "forgot-password" to ::forgotPassword)
            val closed: Map<String, (RecordedRequest) -> Answer> = when (method) {
                "GET" -> mapOf("staff" to ::staffPage, "ticket-types" to ::ticketTypesAnswer)
                "POST" -> mapOf(
                    "support-ticket" to ::supportTicket,
                    "update-profile-image" to ::updateProfileImage,
                    "punch" to ::punch,
                    "kiosk/attendance" to ::punch,
                )
                else -> emptyMap()
            }
            val answer = when {
                method == "POST" && route in open -> open.getValue(route)(request)
                route in closed -> if (authorised(request)) closed.getValue(route)(request) else Answer(401, "Unauthenticated.")
                else -> Answer(404, "Not found")
            }
            reply(answer)
        } catch (e: Exception) {
            reply(Answer(500, "Server error: ${e.message}"))
        }
    }

    private fun reply(answer: Answer): MockResponse {
        val body = JsonObject()
        body.addProperty("status", answer.code)
        body.addProperty("message", answer.message)
        body.add("data", answer.data)
        return MockResponse()
            .setResponseCode(answer.code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(body))
    }

    private fun authorised(request: RecordedRequest): Boolean {
        val header = request.getHeader("Authorization")?.trim() ?: return false
        if (!header.startsWith("Bearer ", ignoreCase = true)) return false
        val token = header.substring(7).trim()
        return synchronized(lock) { token in tokenSet }
    }

    // ---- open endpoints ----

    private fun login(request: RecordedRequest): Answer {
        val fields = parts(request)
        val email = text(fields, "email")?.trim() ?: ""
        val password = text(fields, "password") ?: ""
        val admin = admins.firstOrNull {
            it.get("email").asString.equals(email, ignoreCase = true) && it.get("password").asString == password
        } ?: return Answer(401, "Invalid email or password")
        val token = UUID.randomUUID().toString()
        synchronized(lock) { tokenSet += token }
        val data = JsonObject()
        data.addProperty("accessToken", token)
        data.add("school", school.deepCopy())
        return Answer(200, "Welcome ${admin.get("name")?.asString ?: email}", data)
    }

    private fun sendOtp(request: RecordedRequest): Answer {
        val mobile = text(parts(request), "mobile")?.trim() ?: ""
        val known = mobile.isNotEmpty() && (admins + staff).any { it.get("mobile")?.asString == mobile }
        if (!known) return Answer(404, "Mobile number not registered")
        val otp = String.format("%06d", random.nextInt(1_000_000))
        synchronized(lock) { otpMap[mobile] = otp }
        return Answer(200, "OTP sent to $mobile")
    }

    private fun forgotPassword(request: RecordedRequest): Answer {
        val email = text(parts(request), "email")?.trim() ?: ""
        val user = (admins + staff).firstOrNull { it.get("email")?.asString.equals(email, ignoreCase = true) }
            ?: return Answer(404, "We can't find a user with that email address.")
        val key = user.get("email").asString
        synchronized(lock) { resetTokenMap[key] = UUID.randomUUID().toString() }
        return Answer(200, "Password reset link sent to $key")
    }

    private fun photo(id: String): MockResponse {
        val bytes = id.toIntOrNull()?.let { synchronized(lock) { faceMap[it] } }
            ?: return reply(Answer(404, "Not found"))
        val type = when {
            bytes.size >= 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() -> "image/png"
            bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "image/jpeg"
            else -> "application/octet-stream"
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    }

    // ---- authorised endpoints ----

    private fun staffPage(request: RecordedRequest): Answer {
        val url = request.requestUrl!!
        val search = url.queryParameter("search")?.trim() ?: ""
        val page = (url.queryParameter("page")?.trim()?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val pageSize = 8
        val (matching, pageItems) = synchronized(lock) {
            val matching = staff.filter { it.get("name").asString.contains(search, ignoreCase = true) }
            matching to matching.drop((page - 1) * pageSize).take(pageSize).map { staffJson(it) }
        }
        val lastPage = maxOf(1, (matching.size + pageSize - 1) / pageSize)
        val data = JsonObject()
        data.addProperty("current_page", page)
        data.add("data", JsonArray().also { arr -> pageItems.forEach { arr.add(it) } })
        data.addProperty("last_page", lastPage)
        val links = JsonArray()
        for (i in 1..lastPage) {
            val link = JsonObject()
            link.addProperty("url", "${base}staff?page=$i")
            link.addProperty("label", i.toString())
            link.addProperty("active", i == page)
            links.add(link)
        }
        data.add("links", links)
        return Answer(200, "Staff list", data)
    }

    private fun ticketTypesAnswer(request: RecordedRequest): Answer {
        val data = JsonObject()
        data.add("ticket_status", ticketStatus.deepCopy())
        data.add("ticket_types", ticketTypes.deepCopy())
        return Answer(200, "Ticket types", data)
    }

    private fun supportTicket(request: RecordedRequest): Answer {
        val body = try {
            gson.fromJson(request.body.clone().readUtf8(), JsonObject::class.java)
        } catch (e: Exception) {
            null
        } ?: JsonObject()
        val typeId = body.get("ticket_type_id")?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toIntOrNull()
        if (typeId == null || ticketTypes.none { it.asJsonObject.get("id").asInt == typeId }) {
            return Answer(422, "Select a valid ticket type")
        }
        val comments = body.get("comments")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        if (comments.isBlank()) return Answer(422, "Comments are required")
        synchronized(lock) { ticketList += Ticket(typeId, comments) }
        return Answer(200, "Ticket raised successfully")
    }

    private fun updateProfileImage(request: RecordedRequest): Answer {
        val fields = parts(request)
        val userId = text(fields, "user_id")?.trim()?.toIntOrNull()
        val person = staff.firstOrNull { it.get("id").asInt == userId } ?: return Answer(404, "Staff not found")
        val image = file(fields, "profile_image")
        if (image == null || histogram(image) == null) return Answer(422, "Image is required")
        registerFace(userId!!, image)
        val data = synchronized(lock) {
            person.addProperty("regenerate_face_id", 0)
            staffJson(person)
        }
        return Answer(200, "Face updated successfully", data)
    }

    private fun punch(request: RecordedRequest): Answer {
        val fields = parts(request)
        val image = file(fields, "image") ?: return Answer(422, "Image is required")
        val latitude = text(fields, "latitude")
        if (latitude.isNullOrBlank()) return Answer(422, "Location is required")
        val probe = histogram(image) ?: return Answer(422, "Image is required")

        val tolerance = 0.25
        val date = text(fields, "date")?.trim()?.takeIf { it.isNotEmpty() } ?: LocalDate.now().toString()
        val time = text(fields, "time")?.trim()?.takeIf { it.isNotEmpty() }
            ?: LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))

        return synchronized(lock) {
            val best = faceHistograms
                .filterKeys { id -> staff.any { it.get("id").asInt == id } }
                .map { (id, h) -> id to distance(probe, h) }
                .minByOrNull { it.second }
            if (best == null || best.second > tolerance) return@synchronized Answer(404, "Face not recognised")
            val userId = best.first
            val person = staff.first { it.get("id").asInt == userId }

            val times = attendance.getOrPut("$userId|$date") { arrayOfNulls(2) }
            if (times[0] == null) times[0] = time else times[1] = time
            punchList += Punch(
                userId = userId,
                date = date,
                time = time,
                connection = text(fields, "connection"),
                latitude = latitude,
                longitude = text(fields, "longitude"),
                deviceId = text(fields, "device_id"),
                deviceName = text(fields, "device_name"),
                geoAddress = text(fields, "geo_address"),
            )
            val data = JsonObject()
            data.addProperty("name", person.get("name").asString)
            data.addProperty("code", person.get("emp_code").asString)
            data.addProperty("date", date)
            data.add("inTime", JsonPrimitive(times[0]))
            data.add("outTime", times[1]?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            Answer(200, "Attendance marked", data)
        }
    }

    // ---- helpers ----

    /** The file record plus the school, and the photo url when a face is stored. Call holding the lock. */
    private fun staffJson(record: JsonObject): JsonObject {
        val json = record.deepCopy()
        json.add("school", school.deepCopy())
        val id = record.get("id").asInt
        json.addProperty("profile_image_url", if (faceMap.containsKey(id)) "${base}photos/$id" else "")
        return json
    }

    private fun parts(request: RecordedRequest): List<Part> {
        val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return emptyList()
        val result = ArrayList<Part>()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = dispositionParam(disposition, "name") ?: continue
                result += Part(name, dispositionParam(disposition, "filename"), part.body.readByteArray())
            }
        }
        return result
    }

    private fun dispositionParam(header: String, key: String): String? {
        val match = Regex("""(?:^|;)\s*$key\s*=\s*(?:"((?:[^"\\]|\\.)*)"|([^;\s]*))""", RegexOption.IGNORE_CASE)
            .find(header) ?: return null
        return match.groupValues[1].ifEmpty { match.groupValues[2] }
    }

    private fun text(parts: List<Part>, name: String): String? = parts.lastOrNull { it.name == name }?.text

    /** The part with a filename if there is one, else the last part of that name. */
    private fun file(parts: List<Part>, name: String): ByteArray? {
        val named = parts.filter { it.name == name }
        return (named.lastOrNull { it.filename != null } ?: named.lastOrNull())?.bytes?.takeIf { it.isNotEmpty() }
    }

    /** Coarse colour histogram: 4 levels per RGB channel, as fractions of the pixel count; null if undecodable. */
    private fun histogram(bytes: ByteArray): DoubleArray? {
        val image = try {
            ImageIO.read(ByteArrayInputStream(bytes))
        } catch (e: Exception) {
            null
        } ?: return null
        val w = image.width
        val h = image.height
        if (w <= 0 || h <= 0) return null
        val bins = DoubleArray(64)
        val row = IntArray(w)
        for (y in 0 until h) {
            image.getRGB(0, y, w, 1, row, 0, w)
            for (rgb in row) {
                val r = (rgb shr 16 and 0xFF) shr 6
                val g = (rgb shr 8 and 0xFF) shr 6
                val b = (rgb and 0xFF) shr 6
                bins[r * 16 + g * 4 + b] += 1.0
            }
        }
        val total = w.toDouble() * h
        for (i in bins.indices) bins[i] /= total
        return bins
    }

    private fun distance(a: DoubleArray, b: DoubleArray): Double = a.indices.sumOf { abs(a[it] - b[it]) }
}
