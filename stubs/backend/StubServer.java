// Stand-in for the app's backend (not part of this project): the REST API that api/ServerImpl calls under /json/2.0/,
// the update repository that services/AppUpdateService reads (/sv/) and the photo and lesson files behind
// Utils.generateImageUrl (/media/<filename>). It loads its data from a JSON file at start and keeps what the app posts
// in memory, so later answers show it. Dates are epoch millis; text dates are read as ISO-8601 or dd.MM.yyyy, UTC.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Data file: one JSON object of collections (arrays of objects with an "id"): users {login, password, employee,
 * customers?}, employees, projects, contracts, chains, areas, regions, pos (with checklist), reports, audits, routes
 * (schedule, posWorkload, shiftStart/End, notWorkingDays), bearings, courses (questions carry the "right" answer id,
 * exams an optional passPercent, default 80), payrolls; plus "files": {filename: Base64}. A number under a key of
 * REFS is the id of an object of that collection and is answered as the object. A text "@D HH:mm" is a time D days
 * from the server's start day.
 */
public class StubServer {
    private static final ZoneOffset ZONE = ZoneOffset.UTC;
    private static final String API = "/json/2.0/", MEDIA = "/media/", REPO = "/sv/";
    private static final List<String> REVIEW_STATUS = List.of("NotChecked", "Approved", "Rejected", "Fixed", "Revision", "Improved", "Malfunction", "Claim");
    private static final List<String> RATE_STATUS = List.of("NotChecked", "Accepted", "Declined", "DeclineRequest", "Claim");
    private static final List<String> REPORT_LISTS = List.of("mediaContent", "reasons", "auditCriterias", "improvements", "customValues", "items", "audits", "reviews", "geolocations", "hotlines");
    private static final Map<String, String> REFS = Map.of("employee", "employees", "supervisor", "employees", "operator", "employees", "reviewer", "employees",
            "project", "projects", "contract", "contracts", "chain", "chains", "area", "areas", "region", "regions", "pos", "pos");
    private static final Map<String, String> COMMANDS = Map.of("pda", "pda", "hotline", "hotline", "cameout", "cameOut", "replacement", "replacement");
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+)(?: (\\d\\d):(\\d\\d))?");
    private static final DateTimeFormatter DATES = DateTimeFormatter.ofPattern("[yyyy-MM-dd][dd.MM.yyyy][['T'][' ']HH:mm[:ss][.SSS]][XXX]");
    private static final Gson GSON = new Gson();

    private final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final File repoDir;
    private long lastId;
    private HttpServer http;

    private static class Http extends RuntimeException {
        final int code;
        final JsonElement body;

        Http(int code, String message) {
            this(code, obj("error", message));
        }

        Http(int code, JsonElement body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    private StubServer(File dataFile, File repoDir) throws IOException {
        db = relative(JsonParser.parseString(Files.readString(dataFile.toPath()))).getAsJsonObject();
        JsonElement f = db.remove("files");
        if (f != null) f.getAsJsonObject().entrySet().forEach(e -> files.put(e.getKey(), Base64.getMimeDecoder().decode(e.getValue().getAsString())));
        lastId = maxId(db);
        for (JsonObject u : all("users")) {
            if (byId("employees", lng(u.get("employee"))) == null) throw new IllegalArgumentException("user without employee: " + u);
        }
        this.repoDir = repoDir;
    }

    public static StubServer start(int port, File dataFile, File repoDir) throws IOException {
        StubServer s = new StubServer(dataFile, repoDir);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer <data.json> [update repository folder] [port]");
            System.exit(2);
        }
        StubServer s = start(args.length > 2 ? Integer.parseInt(args[2]) : 0, new File(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            try {
                if (path.startsWith(API)) {
                    JsonElement res = api(ex.getRequestMethod(), path.substring(API.length()), query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders());
                    send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(res).getBytes(UTF_8));
                } else if (path.startsWith(MEDIA) && files.containsKey(path.substring(MEDIA.length()))) {
                    String name = path.substring(MEDIA.length());
                    send(ex, 200, contentType(name), files.get(name));
                } else if (path.startsWith(REPO) && repoDir != null) {
                    repo(ex, path.substring(REPO.length()));
                } else {
                    throw new Http(404, "not found: " + path);
                }
            } catch (Http e) {
                send(ex, e.code, "application/json; charset=UTF-8", GSON.toJson(e.body).getBytes(UTF_8));
            } catch (RuntimeException e) {
                send(ex, 400, "application/json; charset=UTF-8", GSON.toJson(obj("error", String.valueOf(e))).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".png") ? "image/png" : n.endsWith(".pdf") ? "application/pdf"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : n.endsWith(".md5") ? "text/plain" : "application/octet-stream";
    }

    /** The update repository: a listing page, its files, and X.md5 computed from X when the folder holds no X.md5. */
    private void repo(HttpExchange ex, String name) throws IOException {
        String[] names = repoDir.list();
        if (name.isEmpty()) {
            StringBuilder page = new StringBuilder("<html><body>\n");
            Arrays.stream(names == null ? new String[0] : names).sorted().forEach(n -> page.append("<a href=\"").append(n).append("\">").append(n).append("</a><br>\n"));
            send(ex, 200, "text/html; charset=UTF-8", page.append("</body></html>\n").toString().getBytes(UTF_8));
            return;
        }
        File f = new File(repoDir, name);
        File base = new File(repoDir, name.replaceFirst("\\.md5$", ""));
        if (name.contains("/") || name.startsWith(".")) throw new Http(404, "not found: " + name);
        if (f.isFile()) send(ex, 200, contentType(name), Files.readAllBytes(f.toPath()));
        else if (name.endsWith(".md5") && base.isFile()) send(ex, 200, "text/plain", (md5(Files.readAllBytes(base.toPath())) + "  " + base.getName() + "\n").getBytes(UTF_8));
        else throw new Http(404, "not found: " + name);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    /** The parts of a multipart/form-data body by their names. */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new Http(400, "not multipart");
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (at >= 0) {
            int start = at + delim.length - 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delim, headersEnd + 4);
            if (next < 0) break;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(body, start, headersEnd - start, UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            at = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The user whose login and Base64(SHA-1(password)) the Basic header carries, as services/LoginService builds it. */
    private JsonObject user(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String[] lp;
        try {
            lp = new String(Base64.getDecoder().decode(header.substring(6).trim()), UTF_8).split(":", 2);
        } catch (RuntimeException e) {
            return null;
        }
        for (JsonObject u : all("users")) {
            if (lp.length == 2 && lp[0].equalsIgnoreCase(str(u, "login")) && lp[1].equals(Base64.getEncoder().encodeToString(digest("SHA-1", str(u, "password").getBytes(UTF_8))))) return u;
        }
        return null;
    }

    // ---- API ----

    private JsonElement api(String method, String rest, Map<String, List<String>> q, byte[] body, Headers headers) {
        List<String> seg = Arrays.stream(rest.split("/")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        List<Long> ids = seg.stream().filter(s -> s.matches("\\d+")).map(Long::valueOf).collect(Collectors.toList());
        String key = method + " " + seg.stream().map(s -> s.matches("\\d+") ? "#" : s).collect(Collectors.joining("/"));
        if (key.equals("GET time")) return new JsonPrimitive(System.currentTimeMillis());
        JsonObject user = user(headers.getFirst("Authorization"));
        if (user == null) throw new Http(401, "wrong login or password");
        JsonObject me = byId("employees", lng(user.get("employee")));
        switch (key) {
            case "GET login":
                return obj("employee", out(me, 0), "role", me.get("role"), "customers", user.has("customers") ? user.get("customers") : new JsonObject());
            case "GET merchandisers":
                return out(ja(all("employees").stream().filter(e -> List.of("Merchandiser", "Supervisor").contains(str(e, "role")) && sees(me, e.get("id")))), 0);
            case "GET chains":
            case "GET projects":
            case "GET contracts":
            case "GET areas":
                return out(coll(seg.get(0)), 0);
            case "GET statistics":
                return statistics(q, me);
            case "GET audits":
                return ja(all("audits").stream().filter(a -> report(a) != null && (sees(me, a.get("employee")) || sees(me, report(a).get("employee"))))
                        .sorted(Comparator.comparing((JsonObject a) -> orZero(time(a.get("creationDate")))).reversed()).map(this::auditOut), q);
            case "POST audits":
                return postAudit(multipart(body, headers.getFirst("Content-Type")), me);
            case "PATCH audits/#":
                return patchAudit(ids.get(0), JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject(), me);
            case "GET reports":
                return reports(q, me);
            case "GET reports/#":
                return reportOut(visibleReport(ids.get(0), me));
            case "POST reports/#/review":
            case "POST reports/patch/#":
                return review(ids.get(0), multipart(body, headers.getFirst("Content-Type")), me, key.contains("patch"));
            case "POST reports/#/improvement/#":
                return improvement(ids.get(0), ids.get(1), q1(q, "action"), JsonParser.parseString(new String(body, UTF_8)), me);
            case "GET posmap":
                return posmap(q, me);
            case "GET pos":
                return ja(all("pos").stream().filter(p -> in(q, "pos", p.get("id")) && (!"true".equals(q1(q, "withCheckList")) || p.get("checklist") instanceof JsonObject))
                        .map(p -> checkListPos(p, "true".equals(q1(q, "withCheckList")))));
            case "POST pos/#":
                return saveChecklist(ids.get(0), JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject());
            case "GET payouts/self":
                return out(ja(all("payrolls").stream().filter(p -> sees(me, p.get("employee")) && in(q, "id", p.get("employee")))
                        .sorted(Comparator.comparing((JsonObject p) -> orZero(time(p.get("periodStart")))).reversed())), 0);
            case "GET sdo/courses":
                return ja(all("courses").stream().map(c -> obj("course", out(withoutAnswers(c.deepCopy()), 0), "employee", out(me, 0),
                        "hasCertificate", hasCertificate(c, me), "hash", c.toString().hashCode())));
            case "POST sdo/exam/#":
                return exam(ids.get(0), JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject(), me);
            case "GET routes/list":
                return ja(routes(q, me).map(this::routeDto));
            case "GET routes/bearings":
                return ja(routes(q, me).map(this::bearingDto));
            default:
                if (seg.size() == 4 && key.startsWith("POST routes/commands/") && COMMANDS.containsKey(seg.get(2))) {
                    JsonObject route = byId("routes", ids.get(0));
                    if (route == null || !sees(me, route.get("employee"))) throw new Http(404, "no route " + ids.get(0));
                    JsonObject command = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
                    obj(route, "commands").add(seg.get(2), command);
                    return command;
                }
                throw new Http(404, "no such call: " + key);
        }
    }

    /** Auditors see everyone, supervisors themselves and their merchandisers, merchandisers themselves. */
    private boolean sees(JsonObject me, JsonElement employee) {
        Long id = lng(employee);
        JsonObject e = byId("employees", id);
        return "Auditor".equals(str(me, "role")) || Objects.equals(id, lng(me.get("id")))
                || "Supervisor".equals(str(me, "role")) && e != null && Objects.equals(lng(e.get("supervisor")), lng(me.get("id")));
    }

    private JsonObject visibleReport(Long id, JsonObject me) {
        JsonObject r = byId("reports", id);
        if (r == null || !sees(me, r.get("employee"))) throw new Http(404, "no report " + id);
        return r;
    }

    private JsonObject report(JsonObject audit) {
        return byId("reports", lng(audit.get("reportId")));
    }

    private JsonObject pos(JsonObject o) {
        JsonObject p = byId("pos", lng(o.get("pos")));
        return p == null ? new JsonObject() : p;
    }

    private JsonElement reports(Map<String, List<String>> q, JsonObject me) {
        Long from = parseTime(q1(q, "startDate"), false), to = parseTime(q1(q, "endDate"), true);
        List<JsonObject> found = all("reports").stream()
                .filter(r -> sees(me, r.get("employee")) && in(q, "pos", r.get("pos")) && in(q, "contract", r.get("contract")) && in(q, "project", r.get("project"))
                        && in(q, "merchandiser", r.get("employee")) && in(q, "chain", pos(r).get("chain"))
                        && status(q, "reviewStatus", REVIEW_STATUS, r) && status(q, "rateStatus", RATE_STATUS, r)
                        && (!"1".equals(q1(q, "photo")) || arr(r, "mediaContent").size() > 0) && contains(str(pos(r), "address"), q1(q, "address"))
                        && (within(time(r.get("date")), from, to) || "1".equals(q1(q, "delivery")) && within(time(r.get("expected")), from, to)))
                .sorted(Comparator.comparing((JsonObject r) -> orZero(time(r.get("date")))).reversed())
                .collect(Collectors.toList());
        JsonArray page = ja(found.stream().map(this::reportOut), q);
        if (page.size() == 0 && q1(q, "offset") != null && !"0".equals(q1(q, "offset"))) throw new Http(404, "no more reports");
        return page;
    }

    private static boolean status(Map<String, List<String>> q, String key, List<String> names, JsonObject r) {
        String code = q1(q, key);
        int i = code == null ? -1 : Integer.parseInt(code);
        return i < 0 || i >= names.size() || names.get(i).equals(str(r, key));
    }

    /** A report as the app reads it: lists present, audit criteria of its project and contract, types of its audits. */
    private JsonObject reportOut(JsonObject r) {
        JsonObject o = out(r, 0).getAsJsonObject();
        REPORT_LISTS.forEach(k -> arr(o, k));
        Long fixDate = o.get("claim") instanceof JsonObject ? lng(o.getAsJsonObject("claim").get("expectedFixDate")) : null;
        if (fixDate != null) o.getAsJsonObject("claim").addProperty("expectedFixDate", java.time.Instant.ofEpochMilli(fixDate).toString()); // ClaimAdapter reads a date text only
        if (o.getAsJsonArray("auditCriterias").size() == 0) {
            for (String[] from : new String[][]{{"project", "byProject"}, {"contract", "byContract"}}) {
                if (o.get(from[0]) instanceof JsonObject) for (JsonElement c : arr(o.getAsJsonObject(from[0]), "auditCriterias")) {
                    JsonObject criteria = c.getAsJsonObject().deepCopy();
                    criteria.addProperty(from[1], true);
                    o.getAsJsonArray("auditCriterias").add(criteria);
                }
            }
        }
        JsonArray types = new JsonArray();
        all("audits").stream().filter(a -> Objects.equals(lng(a.get("reportId")), lng(r.get("id")))).map(a -> str(a, "type")).distinct().forEach(types::add);
        o.add("audits", types);
        return o;
    }

    /** A review (E13) or a patch (E14) of a report, with its photos. */
    private JsonElement review(Long id, Map<String, byte[]> parts, JsonObject me, boolean patch) {
        JsonObject r = visibleReport(id, me);
        JsonObject p = jsonPart(parts, "report");
        String status = str(p, "reviewStatus");
        if (!REVIEW_STATUS.contains(status) || !Objects.equals(lng(p.get("reportId")), id)) throw new Http(400, "bad review of report " + id);
        long now = System.currentTimeMillis();
        JsonObject given = patch ? obj(p, "review") : obj(p, "reviewReason");
        JsonObject review = obj("id", ++lastId, "reviewReason", given.get(patch ? "reviewReason" : "name"), "reason", given.get(patch ? "reason" : "name"),
                "reviewDate", patch ? (Object) now : orNow(time(p.get("reviewDate"))), "startTIme", time(patch ? given.get("startTIme") : p.get("startTime")),
                "reviewer", me.get("id"), "comment", patch ? given.get("comment") : p.get("comment"), "date", now, "cycle", str(me, "role").toLowerCase());
        r.addProperty("reviewStatus", status);
        if (patch || status.equals("Fixed") || status.equals("Improved")) r.addProperty("rateStatus", "NotChecked");
        if (!patch && given.has("penalty")) r.add("penalty", given.get("penalty"));
        for (String k : List.of("comment", "notes", "contactPerson")) if (!patch && p.has(k)) r.add(k, p.get(k));
        for (String k : List.of("items", "customValues")) if (p.get(k) instanceof JsonArray) r.add(k, p.get(k));
        if (p.get("geolocation") instanceof JsonObject) {
            JsonArray geos = arr(r, "geolocations");
            for (int i = geos.size() - 1; i >= 0; i--) if ("review".equals(str(geos.get(i).getAsJsonObject(), "type"))) geos.remove(i);
            geos.add(geolocation(p.getAsJsonObject("geolocation")));
        }
        addMedia(arr(r, "mediaContent"), p, parts, "Review");
        arr(r, "reviews").add(review);
        r.add("review", review);
        return reportOut(r);
    }

    private JsonElement improvement(Long reportId, Long impId, String action, JsonElement comment, JsonObject me) {
        if (!List.of("approve", "decline").contains(action)) throw new Http(400, "action must be approve or decline");
        for (JsonElement e : arr(visibleReport(reportId, me), "improvements")) {
            JsonObject imp = e.getAsJsonObject();
            // The app names an improvement by the id of its inner "improvement", or by its own id when it has none (ImprovementsFragment.finish).
            JsonElement inner = imp.get("improvement");
            if (!impId.equals(lng(inner instanceof JsonObject ? inner.getAsJsonObject().get("id") : imp.get("id")))) continue;
            imp.addProperty("status", action);
            imp.addProperty("reviewDate", System.currentTimeMillis());
            imp.add("reviewer", me.get("id"));
            if (comment.isJsonPrimitive() && !comment.getAsString().isEmpty()) imp.add("comment", comment);
            return out(imp, 0);
        }
        throw new Http(404, "no improvement " + impId);
    }

    private JsonObject auditOut(JsonObject a) {
        JsonObject o = out(a, 0).getAsJsonObject();
        o.add("report", reportOut(report(a)));
        o.addProperty("createdAudit", false);
        arr(o, "attachedFiles");
        arr(o, "auditValues");
        return o;
    }

    /** E10: an audit of a report with its values by criteria id and its photos; 409 with the stored id if it came before. */
    private JsonElement postAudit(Map<String, byte[]> parts, JsonObject me) {
        JsonObject p = jsonPart(parts, "audit");
        Long reportId = lng(p.get("reportId")), clientId = lng(p.get("auditId")), serverId = lng(p.get("serverId"));
        JsonObject report = reportOut(visibleReport(reportId, me));
        for (JsonObject a : all("audits")) {
            if (reportId.equals(lng(a.get("reportId"))) && clientId != null && clientId.equals(lng(a.get("auditId"))) || serverId != null && serverId.equals(lng(a.get("id"))))
                throw new Http(409, obj("id", a.get("id")));
        }
        if (!List.of("personal", "combined", "independent").contains(str(p, "type"))) throw new Http(400, "bad audit type");
        JsonArray values = new JsonArray();
        for (Map.Entry<String, JsonElement> v : obj(p, "values").entrySet()) {
            JsonObject criteria = find(report.getAsJsonArray("auditCriterias"), Long.valueOf(v.getKey()));
            if (criteria == null) throw new Http(400, "no audit criteria " + v.getKey() + " in report " + reportId);
            criteria = criteria.deepCopy();
            criteria.add("value", v.getValue());
            values.add(criteria);
        }
        if (values.size() == 0) throw new Http(400, "audit without values");
        JsonObject a = obj("id", ++lastId, "auditId", clientId, "reportId", reportId, "type", str(p, "type"), "creationDate", orNow(time(p.get("creationDate"))),
                "employee", me.get("id"), "customerId", lng(p.get("customer")), "comments", p.get("comments"), "auditValues", values,
                "geolocation", p.get("geolocation") instanceof JsonObject ? geolocation(p.getAsJsonObject("geolocation")) : null);
        addMedia(arr(a, "attachedFiles"), p, parts, "Audit");
        coll("audits").add(a);
        return auditOut(a);
    }

    /** An auditor's comment on an audit and his values by criteria id (AuditPatch: comment, auditValues). */
    private JsonElement patchAudit(Long id, JsonObject p, JsonObject me) {
        JsonObject a = byId("audits", id);
        if (a == null || report(a) == null || !sees(me, a.get("employee")) && !sees(me, report(a).get("employee"))) throw new Http(404, "no audit " + id);
        if (p.has("comment")) a.add("comment", p.get("comment"));
        for (Map.Entry<String, JsonElement> v : obj(p, "auditValues").entrySet()) {
            JsonObject criteria = find(arr(a, "auditValues"), Long.valueOf(v.getKey()));
            if (criteria != null) criteria.add("auditorValue", v.getValue());
        }
        return auditOut(a);
    }

    /** Adds the posted media (by etag) that the list lacks, keeping the bytes of their parts as /media/<filename>. */
    private void addMedia(JsonArray media, JsonObject posted, Map<String, byte[]> parts, String category) {
        for (JsonElement e : arr(posted, "mediaContent")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String etag = str(m, "etag"), name = str(m, "filename");
            if (etag == null || stream(media).anyMatch(x -> etag.equals(str(x, "etag"))) || m.has("deleted") && m.get("deleted").getAsBoolean()) continue;
            name = name == null || name.isEmpty() ? etag + ".jpg" : new File(name).getName();
            if (parts.containsKey(etag)) files.put(name, parts.get(etag));
            m.addProperty("id", ++lastId);
            m.addProperty("filename", name);
            m.addProperty("contentUploaded", files.containsKey(name));
            m.addProperty("deleted", false);
            m.addProperty("creationDate", orNow(time(m.get("creationDate"))));
            if (!m.has("category")) m.addProperty("category", category);
            if (!m.has("contentType")) m.addProperty("contentType", "image/jpeg");
            m.remove("file");
            m.remove("uploadUrl");
            media.add(m);
        }
    }

    private static JsonObject geolocation(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("date", orNow(time(g.get("date"))));
        return o;
    }

    private JsonObject checkListPos(JsonObject p, boolean withCheckList) {
        JsonObject o = obj("id", p.get("id"), "address", p.get("address"), "marketFormat", p.has("marketFormat") ? p.get("marketFormat") : new JsonPrimitive("Other"),
                "area", p.get("area"), "chain", p.get("chain"), "region", p.get("region"), "checklist", withCheckList ? p.get("checklist") : null);
        return out(o, 0).getAsJsonObject();
    }

    /** E17: answers of a POS tech map, {"values": {questionId: value}}, for its assigned questions. */
    private JsonElement saveChecklist(Long posId, JsonObject body) {
        JsonObject p = byId("pos", posId);
        if (p == null || !(p.get("checklist") instanceof JsonObject)) throw new Http(404, "no tech map for pos " + posId);
        JsonObject checklist = p.getAsJsonObject("checklist"), values = obj(body, "values");
        for (JsonElement e : arr(checklist, "checkpoints")) {
            JsonObject question = obj(obj(e.getAsJsonObject(), "pk"), "checkQuestion");
            String id = String.valueOf(lng(question.get("id")));
            if (values.has(id) && question.has("assigned") && question.get("assigned").getAsBoolean()) e.getAsJsonObject().add("value", values.get(id));
        }
        checklist.addProperty("renewDate", System.currentTimeMillis());
        return out(checklist, 0);
    }

    private JsonElement posmap(Map<String, List<String>> q, JsonObject me) {
        Double lat = q1(q, "latitude") == null ? null : Double.valueOf(q1(q, "latitude")), lon = q1(q, "longitude") == null ? null : Double.valueOf(q1(q, "longitude"));
        boolean byRoute = q.containsKey("employeeIds") || q.containsKey("project") || q.containsKey("route");
        long today = dayStart(LocalDate.now(ZONE));
        List<JsonObject> markers = new ArrayList<>();
        for (JsonObject p : all("pos")) {
            Long posId = lng(p.get("id"));
            if (!in(q, "pos", p.get("id")) || !in(q, "chainIds", p.get("chain")) || !contains(str(p, "address"), q1(q, "address"))) continue;
            JsonArray routes = new JsonArray();
            JsonObject lastVisit = new JsonObject(), bearing = new JsonObject();
            for (JsonObject rt : all("routes")) {
                if (!sees(me, rt.get("employee")) || !in(q, "employeeIds", rt.get("employee")) || !in(q, "project", rt.get("project"))
                        || q1(q, "route") != null && !q1(q, "route").equals(String.valueOf(lng(rt.get("routeNo"))))
                        || stream(arr(rt, "schedule")).noneMatch(v -> posId.equals(lng(v.get("pos"))))) continue;
                Long emp = lng(rt.get("employee"));
                routes.add(obj("employee", emp, "routeNo", rt.get("routeNo")));
                Stream.concat(reportsAt(emp, posId, 0).stream().map(r -> time(r.get("date"))), bearingsAt(emp, posId, 0).map(b -> time(b.getAsJsonObject("geolocation").get("date"))))
                        .filter(Objects::nonNull).max(Long::compare).ifPresent(t -> lastVisit.addProperty(String.valueOf(emp), t));
                bearing.addProperty(String.valueOf(emp), bearingsAt(emp, posId, today).findAny().isPresent());
            }
            if (byRoute && routes.size() == 0) continue;
            markers.add(obj("pos", posId, "reportsExist", all("reports").stream().anyMatch(r -> posId.equals(lng(r.get("pos"))) && sees(me, r.get("employee"))),
                    "routes", routes, "distanceToPos", lat == null || lon == null ? 0f : (float) distance(lat, lon, p), "lastVisitMap", lastVisit, "bearingMap", bearing));
        }
        markers.sort(Comparator.comparing(m -> m.get("distanceToPos").getAsFloat()));
        String limit = q1(q, "limit");
        return out(ja(markers.stream().limit(limit == null ? Long.MAX_VALUE : Long.parseLong(limit))), 0);
    }

    private static double distance(double lat, double lon, JsonObject p) {
        JsonObject c = p.get("coordinates") instanceof JsonObject ? p.getAsJsonObject("coordinates") : p;
        double lat2 = c.get("latitude").getAsDouble(), lon2 = c.get("longitude").getAsDouble();
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat) / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private List<JsonObject> reportsAt(Long emp, Long posId, long since) {
        return all("reports").stream().filter(r -> Objects.equals(emp, lng(r.get("employee"))) && (posId == null || posId.equals(lng(r.get("pos"))))
                && orZero(time(r.get("date"))) >= since).collect(Collectors.toList());
    }

    private Stream<JsonObject> bearingsAt(Long emp, Long posId, long since) {
        return all("bearings").stream().filter(b -> Objects.equals(emp, lng(b.get("employee"))) && (posId == null || posId.equals(lng(b.get("pos"))))
                && "checkIn".equals(str(obj(b, "geolocation"), "type")) && orZero(time(b.getAsJsonObject("geolocation").get("date"))) >= since);
    }

    private Stream<JsonObject> routes(Map<String, List<String>> q, JsonObject me) {
        return all("routes").stream().filter(rt -> sees(me, rt.get("employee")) && in(q, "emp", rt.get("employee")));
    }

    /** E21: a route with its week: plan = visits a week, fact = reports at its POS since Monday. */
    private JsonElement routeDto(JsonObject rt) {
        long now = System.currentTimeMillis();
        Long emp = lng(rt.get("employee"));
        JsonObject route = obj("id", rt.get("id"), "routeNo", rt.get("routeNo"), "employee", emp, "project", rt.get("project"), "syncDate", now);
        JsonArray schedule = new JsonArray(), pointOfSales = new JsonArray();
        Set<Long> poses = new LinkedHashSet<>();
        long workload = 0;
        for (JsonObject v : stream(arr(rt, "schedule")).collect(Collectors.toList())) {
            Long posId = lng(v.get("pos"));
            JsonObject visit = v.deepCopy();
            visit.addProperty("previousVisits", reportsAt(emp, posId, 0).size());
            visit.addProperty("syncDate", now);
            schedule.add(visit);
            if (poses.add(posId)) pointOfSales.add(obj("pos", posId));
            workload += minutes(rt, posId);
        }
        route.add("schedule", schedule);
        route.add("pointOfSales", pointOfSales);
        long since = dayStart(LocalDate.now(ZONE).with(DayOfWeek.MONDAY));
        long fact = reportsAt(emp, null, since).stream().filter(r -> poses.contains(lng(r.get("pos")))).count();
        return out(obj("id", rt.get("id"), "employee", emp, "plan", schedule.size(), "workload", workload, "fact", fact,
                "left", Math.max(0, schedule.size() - fact), "syncDate", now, "route", route), 0);
    }

    /** E22: a route's day: today's visits, check-ins and the commands the app sent. */
    private JsonElement bearingDto(JsonObject rt) {
        LocalDate day = LocalDate.now(ZONE);
        long from = dayStart(day), to = dayStart(day.plusDays(1));
        Long emp = lng(rt.get("employee"));
        List<Long> visits = stream(arr(rt, "schedule")).filter(v -> dayName(day).equals(str(v, "visitDay"))).map(v -> lng(v.get("pos"))).collect(Collectors.toList());
        Set<Long> poses = new LinkedHashSet<>(visits);
        JsonArray bearings = ja(all("bearings").stream().filter(b -> Objects.equals(emp, lng(b.get("employee")))
                && within(time(obj(b, "geolocation").get("date")), from, to - 1)));
        long fact = stream(bearings).filter(b -> "checkIn".equals(str(obj(b, "geolocation"), "type"))).map(b -> lng(b.get("pos"))).filter(poses::contains).distinct().count();
        JsonObject workloads = new JsonObject();
        poses.forEach(p -> workloads.addProperty(String.valueOf(p), String.valueOf(minutes(rt, p))));
        JsonObject dto = obj("routeId", rt.get("id"), "employee", emp, "workload", visits.stream().mapToLong(p -> minutes(rt, p)).sum(), "posNum", poses.size(),
                "plan", visits.size(), "fact", fact, "left", Math.max(0, visits.size() - fact), "syncDate", System.currentTimeMillis(),
                "shiftStart", rt.get("shiftStart"), "shiftEnd", rt.get("shiftEnd"), "notWorkingDays", rt.has("notWorkingDays") ? rt.get("notWorkingDays") : new JsonArray(),
                "poses", ja(poses.stream().map(p -> out(obj("pos", p), 0).getAsJsonObject().get("pos")).filter(Objects::nonNull)), "posWorkload", workloads, "bearings", bearings);
        for (Map.Entry<String, JsonElement> c : obj(rt, "commands").entrySet()) {
            String field = COMMANDS.get(c.getKey()), value = str(c.getValue().getAsJsonObject(), "value");
            if ("true".equals(value) || "false".equals(value)) dto.addProperty(field, Boolean.valueOf(value));
            if (c.getValue().getAsJsonObject().has("comment")) dto.add(field + "Comment", c.getValue().getAsJsonObject().get("comment"));
        }
        return out(dto, 0);
    }

    private static long minutes(JsonObject route, Long posId) {
        JsonElement m = obj(route, "posWorkload").get(String.valueOf(posId));
        return m == null ? 0 : m.getAsLong();
    }

    /** E8: plan (scheduled visits of the period) and fact (reports of the period) per project and merchandiser. */
    private JsonElement statistics(Map<String, List<String>> q, JsonObject me) {
        long from = orZero(parseTime(q1(q, "periodStart"), false)), to = q1(q, "periodEnd") == null ? System.currentTimeMillis() : parseTime(q1(q, "periodEnd"), true);
        List<LocalDate> days = Stream.iterate(LocalDate.ofInstant(java.time.Instant.ofEpochMilli(from), ZONE), d -> d.plusDays(1)).limit(366)
                .filter(d -> dayStart(d) <= to).collect(Collectors.toList());
        String[] keys = {"reportsPlan", "reportsActual", "reportsPda", "reportsHotline", "posPlan", "posActual", "routesPlan", "routesStarted", "routesCompleted"};
        long[] total = new long[keys.length];
        JsonArray projects = new JsonArray();
        for (JsonObject project : all("projects")) {
            Long projectId = lng(project.get("id"));
            long[] sum = new long[keys.length];
            JsonArray rows = new JsonArray();
            for (JsonObject e : all("employees")) {
                Long emp = lng(e.get("id"));
                if (!"Merchandiser".equals(str(e, "role")) || !sees(me, e.get("id"))) continue;
                List<JsonObject> done = reportsAt(emp, null, from).stream().filter(r -> projectId.equals(lng(r.get("project"))) && orZero(time(r.get("date"))) <= to).collect(Collectors.toList());
                long[] row = new long[keys.length];
                Set<Long> planned = new LinkedHashSet<>();
                for (JsonObject rt : all("routes")) {
                    if (!Objects.equals(emp, lng(rt.get("employee"))) || !projectId.equals(lng(rt.get("project")))) continue;
                    List<JsonObject> visits = days.stream().flatMap(d -> stream(arr(rt, "schedule")).filter(v -> dayName(d).equals(str(v, "visitDay")))).collect(Collectors.toList());
                    Set<Long> routePos = visits.stream().map(v -> lng(v.get("pos"))).collect(Collectors.toSet());
                    long routeDone = done.stream().filter(r -> routePos.contains(lng(r.get("pos")))).count();
                    row[0] += visits.size();
                    planned.addAll(routePos);
                    row[6] += visits.isEmpty() ? 0 : 1;
                    row[7] += visits.isEmpty() || routeDone == 0 ? 0 : 1;
                    row[8] += visits.isEmpty() || routeDone < visits.size() ? 0 : 1;
                }
                if (row[0] == 0 && done.isEmpty()) continue;
                row[1] = done.size();
                row[2] = done.stream().filter(r -> stream(arr(r, "geolocations")).anyMatch(g -> "checkIn".equals(str(g, "type")))).count();
                row[3] = done.stream().filter(r -> arr(r, "hotlines").size() > 0).count();
                row[4] = planned.size();
                row[5] = done.stream().map(r -> lng(r.get("pos"))).distinct().count();
                JsonObject sv = byId("employees", lng(e.get("supervisor")));
                JsonObject out = obj("projectId", projectId, "merchandiserId", emp, "supervisorId", sv == null ? null : sv.get("id"), "merchandiserName", e.get("name"),
                        "supervisorName", sv == null ? null : sv.get("name"), "reportsStarted", done.stream().filter(r -> r.has("startTime")).count());
                for (int i = 0; i < keys.length; i++) {
                    if (i < 6) out.addProperty(keys[i], row[i]);
                    sum[i] += row[i];
                }
                rows.add(out);
            }
            if (rows.size() == 0) continue;
            JsonObject p = obj("id", String.valueOf(projectId), "projectId", projectId, "projectName", project.get("title"), "employees", rows);
            for (int i = 0; i < keys.length; i++) {
                p.addProperty(keys[i], sum[i]);
                total[i] += sum[i];
            }
            projects.add(p);
        }
        JsonObject res = obj("projects", projects);
        for (int i = 0; i < keys.length; i++) res.addProperty(keys[i], total[i]);
        return res;
    }

    private static JsonObject withoutAnswers(JsonObject course) {
        for (JsonElement exam : arr(course, "exams")) for (JsonElement question : arr(exam.getAsJsonObject(), "questions")) question.getAsJsonObject().remove("right");
        return course;
    }

    private boolean hasCertificate(JsonObject course, JsonObject me) {
        List<JsonObject> exams = stream(arr(course, "exams")).filter(x -> "Exam".equals(str(x, "type"))).collect(Collectors.toList());
        return !exams.isEmpty() && exams.stream().allMatch(x -> all("examResults").stream().anyMatch(r -> Objects.equals(lng(r.get("employee")), lng(me.get("id")))
                && Objects.equals(lng(r.get("exam")), lng(x.get("id"))) && r.get("passed").getAsBoolean()));
    }

    /** E20: answers {questionId: answerId} against the stored right answers. */
    private JsonElement exam(Long examId, JsonObject answers, JsonObject me) {
        for (JsonObject course : all("courses")) for (JsonElement x : arr(course, "exams")) {
            JsonObject exam = x.getAsJsonObject();
            if (!examId.equals(lng(exam.get("id")))) continue;
            JsonArray questions = arr(exam, "questions");
            long right = stream(questions).filter(qn -> {
                Long answer = lng(answers.get(String.valueOf(lng(qn.get("id")))));
                return answer != null && answer.equals(lng(qn.get("right")));
            }).count();
            double percent = questions.size() == 0 ? 0 : 100.0 * right / questions.size();
            boolean passed = percent >= (exam.has("passPercent") ? exam.get("passPercent").getAsDouble() : 80);
            coll("examResults").add(obj("employee", me.get("id"), "exam", examId, "answers", answers, "percentOfAnswer", percent, "passed", passed, "date", System.currentTimeMillis()));
            return obj("percentOfAnswer", percent, "passed", passed);
        }
        throw new Http(404, "no exam " + examId);
    }

    // ---- JSON store ----

    private JsonArray coll(String name) {
        if (!(db.get(name) instanceof JsonArray)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> all(String name) {
        return stream(coll(name)).collect(Collectors.toList());
    }

    private JsonObject byId(String name, Long id) {
        return id == null ? null : find(coll(name), id);
    }

    private static JsonObject find(JsonArray a, Long id) {
        return stream(a).filter(o -> id.equals(lng(o.get("id")))).findFirst().orElse(null);
    }

    /** A deep copy in which every id under a key of REFS becomes the object it names (a missing one is left out). */
    private JsonElement out(JsonElement e, int depth) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x, depth)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            String name = REFS.get(m.getKey());
            JsonElement v = m.getValue();
            if (name == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isNumber()) {
                o.add(m.getKey(), out(v, depth));
            } else if (depth < 4 && byId(name, v.getAsLong()) != null) {
                JsonObject ref = out(byId(name, v.getAsLong()), depth + 1).getAsJsonObject();
                ref.remove("checklist");
                if (name.equals("contracts")) {
                    arr(ref, "reasons");
                    arr(ref, "auditCriterias");
                }
                o.add(m.getKey(), ref);
            }
        }
        return o;
    }

    private static JsonElement relative(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(m -> m.setValue(relative(m.getValue())));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, relative(e.getAsJsonArray().get(i)));
        Matcher m = RELATIVE.matcher(e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : "");
        if (!m.matches()) return e;
        LocalDateTime t = LocalDate.now(ZONE).plusDays(Long.parseLong(m.group(1))).atTime(m.group(2) == null ? 0 : Integer.parseInt(m.group(2)), m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
        return new JsonPrimitive(t.toInstant(ZONE).toEpochMilli());
    }

    private static long maxId(JsonElement e) {
        long max = 0;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) max = Math.max(max, maxId(x));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            Long id = m.getKey().equals("id") ? lng(m.getValue()) : null;
            max = Math.max(max, id != null ? id : maxId(m.getValue()));
        }
        return max;
    }

    private static Stream<JsonObject> stream(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(x -> l.add(x.getAsJsonObject()));
        return l.stream();
    }

    private static JsonArray ja(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** The page that the query's offset and limit cut. */
    private static JsonArray ja(Stream<? extends JsonElement> s, Map<String, List<String>> q) {
        return ja(s.skip(q1(q, "offset") == null ? 0 : Long.parseLong(q1(q, "offset"))).limit(q1(q, "limit") == null ? Long.MAX_VALUE : Long.parseLong(q1(q, "limit"))));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** The object under the key, created when missing. */
    private static JsonObject obj(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonObject)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    /** The array under the key, created when missing. */
    private static JsonArray arr(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject jsonPart(Map<String, byte[]> parts, String name) {
        if (!parts.containsKey(name)) throw new Http(400, "no part " + name);
        return JsonParser.parseString(new String(parts.get(name), UTF_8)).getAsJsonObject();
    }

    /** A number, a numeric text or an object's id. */
    private static Long lng(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return lng(e.getAsJsonObject().get("id"));
        try {
            return e.getAsLong();
        } catch (RuntimeException x) {
            return null;
        }
    }

    private static Long lng(String s) {
        return s == null ? null : Long.valueOf(s);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String q1(Map<String, List<String>> q, String key) {
        List<String> l = q.get(key);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** True when the query lacks the key or one of its values is the id. */
    private static boolean in(Map<String, List<String>> q, String key, JsonElement id) {
        return !q.containsKey(key) || q.get(key).contains(String.valueOf(lng(id)));
    }

    private static boolean contains(String text, String part) {
        return part == null || text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    private static boolean within(Long t, Long from, Long to) {
        return (from == null || t != null && t >= from) && (to == null || t != null && t <= to);
    }

    private static long orZero(Long t) {
        return t == null ? 0 : t;
    }

    private static long orNow(Long t) {
        return t == null ? System.currentTimeMillis() : t;
    }

    /** A date as millis, or null when absent or unreadable. */
    private static Long time(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? null : parseTime(e.getAsString(), false);
        } catch (RuntimeException x) {
            return null;
        }
    }

    /** Millis, ISO-8601 (no offset = UTC) or dd.MM.yyyy [HH:mm[:ss]]; a bare date is its first or, with endOfDay, last millisecond. */
    private static Long parseTime(String s, boolean endOfDay) {
        if (s == null || s.isBlank()) return null;
        if (s.trim().matches("-?\\d+")) return Long.valueOf(s.trim());
        TemporalAccessor t = DATES.parseBest(s.trim(), OffsetDateTime::from, LocalDateTime::from, LocalDate::from);
        if (t instanceof OffsetDateTime) return ((OffsetDateTime) t).toInstant().toEpochMilli();
        if (t instanceof LocalDateTime) return ((LocalDateTime) t).toInstant(ZONE).toEpochMilli();
        return endOfDay ? dayStart(((LocalDate) t).plusDays(1)) - 1 : dayStart((LocalDate) t);
    }

    private static long dayStart(LocalDate d) {
        return d.atStartOfDay().toInstant(ZONE).toEpochMilli();
    }

    private static String dayName(LocalDate d) {
        return d.getDayOfWeek().name().substring(0, 3);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest("MD5", data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
