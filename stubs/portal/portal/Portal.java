/*
 * Stand-in for the state's two education portals (educationportal.mp.gov.in, shikshaportal.mp.gov.in)
 * and the survey and image hosts the app names (survey-service.example, survey-portal.example,
 * images.example). An HTTPS server on 127.0.0.1:443 (stubs/hosts points those names here) that answers
 * the app's web service calls from its own store: loaded from stubs/portal/seed.json, then changed by the
 * requests (OTPs, passwords, saved surveys, mock-location reports). SMS the portal would send are printed
 * in its log. Start: Portal.start() (tests, the start command) or main (alone); see README.md.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class Portal {
    static final String EDU = "educationportal.mp.gov.in", SHIKSHA = "shikshaportal.mp.gov.in";
    static final String MITRA = "/WebServices/MShikshaMitra.asmx/", EWS = "/EducationWebServices/EducationWebServices.asmx/";
    static final List<String> SURVEY_HOSTS = Arrays.asList(SHIKSHA, "survey-service.example", "survey-portal.example");
    static final List<String> IMAGE_HOSTS = Arrays.asList(EDU, "images.example");

    /** Every line the stand-in logged, SMS included, oldest first. */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    /** Users by Login_User_ID: {"password": ..., "user": {the User JSON Authenticate returns}}. */
    public static final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Family members by member Samagra ID, and each member's family. */
    public static final Map<String, JsonObject> members = new LinkedHashMap<>(), familyOf = new HashMap<>();
    /** Pending OTPs by employee code. */
    public static final Map<String, String> otps = new HashMap<>();
    /** Surveys SaveSurvedDataV2 stored, in SurveyDetail's JSON form plus "Members", "host" and imageSize. */
    public static final List<JsonObject> surveys = new ArrayList<>();
    /** RegisterFakeEmp reports: the request's parameters plus "host". */
    public static final List<Map<String, String>> fakeReports = new ArrayList<>();
    static JsonObject seed;
    static HttpsServer server;
    static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[portal] running; stop with Ctrl-C");
        Thread.currentThread().join();
    }

    /** Starts the server once (later calls do nothing) with the store freshly loaded from the seed. */
    public static synchronized void start() throws Exception {
        Object running = System.getProperties().get("portal.server");
        if (running != null && System.getProperties().get("portal.owner") == Portal.class) return;
        if (seed == null) reset();
        System.getProperties().put("portal.owner", Portal.class);
        if (running instanceof HttpsServer) {
            // Started already from another class loader (another Robolectric sandbox): answer from this one.
            server = (HttpsServer) running;
            server.removeContext("/");
            server.createContext("/", Portal::handle);
            return;
        }
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("portal.keystore", "target/portal.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", Portal::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.getProperties().put("portal.server", server);
        log("listening on https://127.0.0.1:443");
    }

    /** Empties the store and the log and loads the seed again (stubs/portal/seed.json, or -Dportal.seed=file). */
    public static synchronized void reset() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("portal.seed", "stubs/portal/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        LOG.clear(); users.clear(); members.clear(); familyOf.clear(); otps.clear(); surveys.clear(); fakeReports.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(str(u.getAsJsonObject("user"), "Login_User_ID"), u);
        }
        for (JsonElement f : seed.getAsJsonArray("families")) {
            for (JsonElement m : f.getAsJsonObject().getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                members.put(str(member, "id"), member);
                familyOf.put(str(member, "id"), f.getAsJsonObject());
            }
        }
    }

    /** The last SMS the portal sent to this mobile number, or null. */
    public static String sms(String mobile) {
        synchronized (LOG) {
            for (int i = LOG.size() - 1; i >= 0; i--)
                if (LOG.get(i).startsWith("SMS to " + mobile + ": ")) return LOG.get(i).substring(mobile.length() + 9);
        }
        return null;
    }

    static void log(String line) {
        LOG.add(line);
        System.out.println("[portal] " + line);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) multipart(body, type, p, files);
            else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), p);
            log(ex.getRequestMethod() + " " + host + path + " " + p.keySet() + (files.isEmpty() ? "" : " files " + files.keySet()));
            String out;
            synchronized (Portal.class) {
                out = answer(host, path, p, files);
            }
            byte[] b = out == null ? "Not Found".getBytes() : out.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", (out != null && out.startsWith("{") || out != null && out.startsWith("[")
                    ? "application/json" : "text/plain") + "; charset=utf-8");
            ex.sendResponseHeaders(out == null ? 404 : 200, b.length);
            ex.getResponseBody().write(b);
        } catch (Exception e) {
            log("error " + e);
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    static String answer(String host, String path, Map<String, String> p, Map<String, byte[]> files) throws Exception {
        if (host.equals(EDU) && path.startsWith(MITRA)) {
            switch (path.substring(MITRA.length())) {
                case "Authenticate": return authenticate(p);
                case "Request_OTP_For_Reset_Password": return requestOtp(p);
                case "Verify_PIN_For_Password_Change": return verifyOtp(p);
                case "EmployeeDashBoardV2": return dashboard(p);
                case "RegisterFakeEmp": return registerFakeEmp(host, p);
            }
        }
        if (host.equals(SHIKSHA) && path.startsWith(EWS)) {
            switch (path.substring(EWS.length())) {
                case "DistrictWiseList": return districtWiseList(p);
                case "Get_SurvedDataWithFamilyDetails": return childWithFamily(p);
                case "Get_SurveyedData_SurveyedID": return surveysOf(p);
            }
        }
        if (SURVEY_HOSTS.contains(host) && path.equals(EWS + "SaveSurvedDataV2")) return saveSurvey(host, p, files);
        if (IMAGE_HOSTS.contains(host) && path.equals("/Public/EmployeeImage64ByID.ashx")) return employeeImage(p);
        return null;
    }

    // ---- educationportal: login, password reset, dashboard, reports ----

    static String authenticate(Map<String, String> p) {
        JsonObject u = users.get(p.getOrDefault("username", ""));
        if (u == null || !str(u, "password").equals(p.get("password")))
            return msg("FAIL", "Invalid User ID or Password");
        return u.getAsJsonObject("user").toString();
    }

    static String requestOtp(Map<String, String> p) {
        JsonObject u = byEmployee(p.get("EmployeeCode"), p.get("RegisteredMobileNo"));
        if (u == null) return msg("FAIL", "Employee code and registered mobile number do not match");
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(p.get("EmployeeCode"), otp);
        log("SMS to " + p.get("RegisteredMobileNo") + ": " + otp + " is your OTP to reset your password");
        return msg("SUCCESS", "OTP has been sent to your registered mobile number");
    }

    static String verifyOtp(Map<String, String> p) {
        JsonObject u = byEmployee(p.get("EmployeeCode"), p.get("RegisteredMobileNo"));
        String otp = otps.get(p.get("EmployeeCode"));
        if (u == null || otp == null || !otp.equals(p.get("OTP"))) return msg("FAIL", "Invalid OTP");
        otps.remove(p.get("EmployeeCode"));
        String password = "Pw" + String.format("%06d", random.nextInt(1000000));
        u.addProperty("password", password);
        log("SMS to " + p.get("RegisteredMobileNo") + ": your new password is " + password);
        return msg("SUCCESS", "OTP verified, your new password has been sent to your registered mobile number");
    }

    static String dashboard(Map<String, String> p) {
        JsonObject u = userBy("crudBy", p.get("CrudBy"));
        if (u == null) return rows("User not found", null);
        JsonArray actions = seed.getAsJsonObject("actions").getAsJsonArray(str(u.getAsJsonObject("user"), "role"));
        return rows("SUCCESS", actions == null ? new JsonArray() : actions);
    }

    static String registerFakeEmp(String host, Map<String, String> p) {
        if (userBy("Login_User_ID", p.get("Login_User_ID")) == null) return msg("FAIL", "User not found");
        Map<String, String> report = new LinkedHashMap<>(p);
        report.put("host", host);
        fakeReports.add(report);
        log("mock-location report " + p);
        return msg("SUCCESS", "Reported");
    }

    // ---- shikshaportal: target children, child with family, surveys ----

    static String districtWiseList(Map<String, String> p) {
        JsonObject u = userBy("Login_User_ID", p.get("Login_User_ID"));
        if (u == null) return rows("User not found", null);
        JsonArray rows = new JsonArray();
        JsonArray ids = seed.getAsJsonObject("targets").getAsJsonArray(str(u.getAsJsonObject("user"), "Login_User_ID"));
        if (ids != null) for (JsonElement id : ids) rows.add(targetChild(id.getAsString()));
        return rows("SUCCESS", rows);
    }

    /** One target child in NavPraveshChild's JSON form. */
    static JsonObject targetChild(String id) {
        JsonObject m = members.get(id), f = familyOf.get(id), c = new JsonObject();
        c.addProperty("Samagra Id", str(m, "id"));
        c.addProperty("Candidate Name", str(m, "name"));
        c.addProperty("Father Name", str(m, "father"));
        c.addProperty("Gender", str(m, "gender"));
        c.addProperty("DOB", str(m, "dob"));
        c.addProperty("Mobile Number", str(f, "mobile"));
        c.addProperty("House Number", str(f, "houseNumber"));
        c.addProperty("House Address", str(f, "address"));
        c.addProperty("Village Ward", str(f, "villageWard"));
        c.addProperty("Local Body Name", str(f, "localBody"));
        c.addProperty("Gram Panchyat Zone", str(f, "gramPanchayat"));
        c.addProperty("District Name", str(f, "district"));
        c.addProperty("Jsk_Name", str(f, "jsk"));
        c.addProperty("FPS Name", str(f, "fps"));
        c.addProperty("Category Name", str(f, "category"));
        return c;
    }

    static String childWithFamily(Map<String, String> p) {
        String id = p.getOrDefault("SamagraID", "");
        JsonObject m = members.get(id);
        if (m == null || !m.has("father")) return fail("Rows", "No child found for Samagra ID " + id);
        if (surveyOf(id) != null) return fail("Rows", "Survey of Samagra ID " + id + " is already done");
        JsonObject f = familyOf.get(id), child = new JsonObject();
        child.addProperty("childMemberId", Long.parseLong(id));
        child.addProperty("name", str(m, "name"));
        child.addProperty("fatherName", str(m, "father"));
        child.addProperty("motherName", str(m, "mother"));
        child.addProperty("gender", str(m, "gender"));
        child.addProperty("dob", str(m, "dob"));
        child.addProperty("category", str(f, "category"));
        JsonArray family = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(id)) continue;
            JsonObject md = new JsonObject();
            md.addProperty("memberID", str(o, "id"));
            md.addProperty("name", str(o, "name"));
            md.addProperty("gender", str(o, "gender"));
            md.addProperty("age", String.valueOf(age(str(o, "dob"))));
            family.add(md);
        }
        JsonObject data = new JsonObject(), out = new JsonObject();
        data.add("DATA", single(child));
        data.add("MEMBER", family);
        out.addProperty("Status", "SUCCESS");
        out.addProperty("response", data.toString());
        return out.toString();
    }

    static String surveysOf(Map<String, String> p) {
        JsonObject u = users.get(p.getOrDefault("SurveyedID", ""));
        if (u == null) return rows("Surveyor not found", null);
        JsonArray rows = new JsonArray();
        for (JsonObject s : surveys)
            if (String.valueOf(s.get("surveyedBy")).equals(str(u.getAsJsonObject("user"), "crudBy"))) rows.add(s);
        return rows(rows.size() > 0 ? "SUCCESS" : "No survey found", rows);
    }

    /** XML attribute, SurveyDetail field, type (s string, i int, d double). */
    static final String[][] FIELDS = {
            {"Child_ID", "Family_MemberID", "s"}, {"Child_status_id", "ChildStatus", "i"},
            {"Father_Edu_status_id", "FatherEducationStatus", "i"}, {"Mother_Edu_status_id", "MotherEducationStatus", "i"},
            {"Iliterate_Person_Count", "IliteratePersonCount", "i"}, {"Informer_Name", "Informer_Name", "s"},
            {"Informer_Relation_Id", "Relation", "i"}, {"Informer_Mobile", "Informer_Mobile", "s"},
            {"Enrollment_status", "Enrollment_Status", "i"}, {"Name", "Name", "s"}, {"FatherName", "FatherName", "s"},
            {"MotherName", "MotherName", "s"}, {"Gender", "Gender", "i"}, {"OOSC_reason_id", "ooscReasonId", "i"},
            {"NO_admission_reason", "notWantAdmissionReason", "i"}, {"proposed_Class_Id", "proposed_Class_Id", "i"},
            {"Proposed_School", "Proposed_School", "s"}, {"dob", "DOB", "s"}, {"Admission_Class", "Admission_Class", "i"},
            {"Admission_School", "Admission_School", "s"}, {"Follow_Up_Type_id", "FollowupPlan", "i"},
            {"Surveyed_by", "surveyedBy", "i"}, {"Surveyed_Date", "Surveyed_Date", "s"}, {"Ip_Address", "ipAddress", "s"},
            {"Drop_out_year", "dropOutYear", "i"}, {"Admission_Date", "admissionDate", "s"}, {"Remark", "remark", "s"},
            {"Photo_Type_Id", "photoTypeId", "i"}, {"IMEI", "imei", "s"}, {"Lat", "lat", "d"}, {"long", "lon", "d"}};

    static String saveSurvey(String host, Map<String, String> p, Map<String, byte[]> files) throws Exception {
        if (p.get("XML") == null) return msg("FAIL", "XML is missing");
        Document xml = parseXml(p.get("XML"));
        Map<String, String> a = attributes(xml.getElementsByTagName("ROWS"));
        a.putAll(attributes(xml.getElementsByTagName("IMG")));
        JsonObject s = new JsonObject();
        for (String[] f : FIELDS) {
            String v = a.get(f[0]);
            if (v == null || v.equals("null") || v.isEmpty()) continue;
            try {
                if (f[2].equals("s")) s.addProperty(f[1], v);
                else if (f[2].equals("i")) s.addProperty(f[1], Integer.parseInt(v));
                else s.addProperty(f[1], Double.parseDouble(v));
            } catch (NumberFormatException e) {
                return msg("FAIL", f[0] + " is not a number: " + v);
            }
        }
        String childId = str(s, "Family_MemberID");
        if (!members.containsKey(childId)) return msg("FAIL", "Child Samagra ID " + childId + " not found");
        boolean surveyor = false;
        for (JsonObject u : users.values())
            surveyor |= String.valueOf(s.get("surveyedBy")).equals(str(u.getAsJsonObject("user"), "crudBy"));
        if (!surveyor) return msg("FAIL", "Surveyor " + s.get("surveyedBy") + " not found");
        if (surveyOf(childId) != null) return msg("WARNING", "Survey of Samagra ID " + childId + " is already saved");
        JsonArray memberRows = new JsonArray();
        if (p.get("XML1") != null) {
            NodeList rows = parseXml(p.get("XML1")).getElementsByTagName("ROWS");
            for (int i = 0; i < rows.getLength(); i++) {
                Element r = (Element) rows.item(i);
                JsonObject m = new JsonObject();
                m.addProperty("Member_ID", r.getAttribute("Member_ID"));
                m.addProperty("Literancy_Status", r.getAttribute("Literancy_Status"));
                memberRows.add(m);
            }
        }
        s.add("Members", memberRows);
        byte[] photo = files.get("Photo");
        s.addProperty("imageSize", photo == null ? 0 : photo.length);
        s.addProperty("host", host);
        surveys.add(s);
        log("survey " + surveys.size() + " saved: " + s);
        return msg("SUCCESS", "Survey saved, reference no. " + surveys.size());
    }

    static JsonObject surveyOf(String childId) {
        for (JsonObject s : surveys) if (childId.equals(str(s, "Family_MemberID"))) return s;
        return null;
    }

    static String employeeImage(Map<String, String> p) throws IOException {
        for (JsonObject u : users.values()) {
            JsonObject user = u.getAsJsonObject("user");
            if (str(user, "empId").equals(p.getOrDefault("ID", "-")))
                return Base64.getEncoder().encodeToString(png(64, 64, 0x404040 | (str(user, "empName").hashCode() & 0xBFBFBF)));
        }
        return null;
    }

    // ---- helpers ----

    static JsonObject byEmployee(String code, String mobile) {
        for (JsonObject u : users.values()) {
            JsonObject user = u.getAsJsonObject("user");
            if (str(user, "empCode").equals(code) && str(user, "mobileNumber").equals(mobile)) return u;
        }
        return null;
    }

    static JsonObject userBy(String field, String value) {
        for (JsonObject u : users.values()) if (str(u.getAsJsonObject("user"), field).equals(value)) return u;
        return null;
    }

    /** {"Result":{"Response": response},"Rows":[...]}, the form the list services read. */
    static String rows(String response, JsonArray rows) {
        JsonObject result = new JsonObject(), out = new JsonObject();
        result.addProperty("Response", response);
        out.add("Result", result);
        if (rows != null) out.add("Rows", rows);
        return out.toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String msg(String key, String text) {
        JsonObject o = new JsonObject();
        o.addProperty(key, text);
        return o.toString();
    }

    static String fail(String key, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", "FAIL");
        o.addProperty(key, text);
        return o.toString();
    }

    static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static int age(String dob) {
        return Period.between(LocalDate.parse(dob, DateTimeFormatter.ofPattern("dd/MM/yyyy")), LocalDate.now()).getYears();
    }

    static Document parseXml(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    static Map<String, String> attributes(NodeList nodes) {
        Map<String, String> a = new HashMap<>();
        if (nodes.getLength() == 0) return a;
        NamedNodeMap attrs = nodes.item(0).getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) a.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        return a;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> files) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int start = i + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) files.put(name.group(1), value);
                else p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain one-colour PNG (the stand-in has no photos, only a placeholder per employee). */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
