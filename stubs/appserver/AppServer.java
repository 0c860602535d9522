// Stand-in for the app's server: answers each api the app calls from the params it was sent and a seed
// file (stubs/appserver/seed.json), as {"errno":0,"errmsg":"ok","data":...} or with an error errno.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    /** A param is missing or has a value the server does not take. */
    public static final int ERRNO_PARAM = 10001;
    /** The seed holds nothing for what was asked. */
    public static final int ERRNO_NOT_FOUND = 10002;

    /** Answers one api: the answer's data (null for none) from the params, or an ApiError. */
    public interface Route {
        Object answer(AppServer server, Map<String, String> params);
    }

    /** One entry per api path. */
    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("dOrderBoomNotice", AppServer::dOrderBoomNotice);
        ROUTES.put("dOrderBoom", AppServer::dOrderBoom);
        ROUTES.put("dOrderBoomPrivilege", AppServer::dOrderBoomPrivilege);
        ROUTES.put("dUploadCallStatus", AppServer::dUploadCallStatus);
        ROUTES.put("dGetDrunkReportInfo", AppServer::dGetDrunkReportInfo);
        ROUTES.put("dDrunkReport", AppServer::dDrunkReport);
        ROUTES.put("dUploadSafetyCollectInfo", AppServer::dUploadSafetyCollectInfo);
        ROUTES.put("dTripDetail", AppServer::dTripDetail);
        ROUTES.put("dQuestionAnswer", AppServer::dQuestionAnswer);
        ROUTES.put("ct/launch_time/update_result", AppServer::launchTimeUpdateResult);
    }

    public static class ApiError extends RuntimeException {
        final int errno;

        public ApiError(int errno, String errmsg) {
            super(errmsg);
            this.errno = errno;
        }
    }

    final JsonObject seed;
    /** The params of the last call of each api. */
    public final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();
    private final HttpServer http;

    private AppServer(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Port 0 takes a free port. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port, "stubs/appserver/seed.json");
    }

    /** What CommonParams.setHost takes. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Args: port (8090), seed file (stubs/appserver/seed.json). */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? args[1] : "stubs/appserver/seed.json");
        System.out.println("app server stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        params.putAll(sent.startsWith("{") ? parseJson(sent) : parse(sent));
        received.put(api, params);
        Route route = ROUTES.get(api);
        JsonObject answer = new JsonObject();
        if (route != null) {
            try {
                answer.add("data", new Gson().toJsonTree(route.answer(this, params)));
                answer.addProperty("errno", 0);
                answer.addProperty("errmsg", "ok");
            } catch (ApiError e) {
                answer.addProperty("errno", e.errno);
                answer.addProperty("errmsg", e.getMessage());
            }
        }
        System.out.println(api + " " + params + " -> " + (route == null ? "404" : answer));
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(route == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A JSON object's members: strings as they are, other values as JSON. */
    private static Map<String, String> parseJson(String json) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> member : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement value = member.getValue();
            params.put(member.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }

    /** A launch-time result of a performance job: its job id, app version and data. */
    static Object launchTimeUpdateResult(AppServer server, Map<String, String> params) {
        for (String name : new String[]{"job_id", "version", "data"}) {
            required(params, name);
        }
        return null;
    }

    /** Safety collection result: taken when it carries the back params of the collect command. */
    static Object dUploadSafetyCollectInfo(AppServer server, Map<String, String> params) {
        required(params, "back_params");
        return null;
    }

    /** The trip's evaluation, without it unless need_evaluate, without its questions unless need_questionnaire. */
    Object dTripDetail(Map<String, String> params) {
        JsonObject trip = seeded(seed.getAsJsonObject("trips"), required(params, "oid")).getAsJsonObject().deepCopy();
        if (!Boolean.parseBoolean(params.get("need_evaluate"))) {
            trip.remove("evaluateInfo");
        } else if (!Boolean.parseBoolean(params.get("need_questionnaire"))) {
            trip.getAsJsonObject("evaluateInfo").remove("feedbackQuestionnaireList");
        }
        return trip;
    }

    /** Marks the answer chosen and its question answered; without question_id, the satisfaction entry and the rating. */
    Object dQuestionAnswer(Map<String, String> params) {
        JsonObject evaluateInfo = seeded(seed.getAsJsonObject("trips"), required(params, "oid")).getAsJsonObject()
                .getAsJsonObject("evaluateInfo");
        int state = Integer.parseInt(required(params, "answer_state"));
        String questionId = params.get("question_id");
        if (questionId == null) {
            choose(evaluateInfo.getAsJsonObject("feedbackSatisfaction"), "isReplied", "contentEvaluateCollection", "stateEvaluate", "isChosen", state);
            return null;
        }
        for (JsonElement question : evaluateInfo.getAsJsonArray("feedbackQuestionnaireList")) {
            if (questionId.equals(question.getAsJsonObject().get("questionId").getAsString())) {
                choose(question.getAsJsonObject(), "questionAnswerStatus", "answerList", "answerState", "answerIsChosen", state);
                return null;
            }
        }
        throw new ApiError(ERRNO_NOT_FOUND, "no question " + questionId);
    }

    /** Marks the owner's choice with the state chosen and the owner answered. */
    private static void choose(JsonObject owner, String answeredKey, String choicesKey, String stateKey, String chosenKey, int state) {
        for (JsonElement choice : owner.getAsJsonArray(choicesKey)) {
            if (choice.getAsJsonObject().get(stateKey).getAsInt() == state) {
                choice.getAsJsonObject().addProperty(chosenKey, 1);
                owner.addProperty(answeredKey, 1);
                return;
            }
        }
        throw new ApiError(ERRNO_PARAM, "no answer " + state);
    }

    /** The param's value; an ApiError when it is missing or empty. */
    static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ERRNO_PARAM, "missing " + name);
        }
        return value;
    }

    /** The seed's entry under name in parent; an ApiError when there is none. */
    static JsonElement seeded(JsonObject parent, String name) {
        JsonElement value = parent.get(name);
        if (value == null) {
            throw new ApiError(ERRNO_NOT_FOUND, "nothing seeded for " + name);
        }
        return value;
    }

    /** The seeded city of the call's city_id. */
    private JsonObject city(Map<String, String> params) {
        return seeded(seed.getAsJsonObject("cities"), required(params, "city_id")).getAsJsonObject();
    }

    /** Booking a notice of a boom range the city has. */
    static Object dOrderBoomNotice(AppServer server, Map<String, String> params) {
        required(params, "boom_date");
        required(params, "is_allow_out_push");
        seeded(server.city(params).getAsJsonObject("privileges"), required(params, "boom_range"));
        return null;
    }

    static Object dOrderBoom(AppServer server, Map<String, String> params) {
        return server.city(params).get("chart");
    }

    static Object dOrderBoomPrivilege(AppServer server, Map<String, String> params) {
        required(params, "boom_date");
        JsonObject data = new JsonObject();
        data.add("list", seeded(server.city(params).getAsJsonObject("privileges"), required(params, "boom_range")));
        return data;
    }

    static Object dUploadCallStatus(AppServer server, Map<String, String> params) {
        for (String name : new String[]{"oid", "phone_id", "phone_type", "status"}) {
            required(params, name);
        }
        return null;
    }

    /** The seeded question of the order. */
    static Object dGetDrunkReportInfo(AppServer server, Map<String, String> params) {
        JsonObject data = server.seed.getAsJsonObject("drunk_report").deepCopy();
        data.addProperty("oid", required(params, "oid"));
        return data;
    }

    /** An answer to the seeded question, with one of its answer types. */
    static Object dDrunkReport(AppServer server, Map<String, String> params) {
        JsonObject question = server.seed.getAsJsonObject("drunk_report");
        String oid = required(params, "oid");
        if (!question.get("question_id").getAsString().equals(required(params, "question_id"))) {
            throw new ApiError(ERRNO_NOT_FOUND, "no question " + params.get("question_id"));
        }
        String answerType = required(params, "answer_type");
        if (!question.getAsJsonArray("answer_types").contains(new JsonPrimitive(answerType))) {
            throw new ApiError(ERRNO_PARAM, "no answer type " + answerType);
        }
        JsonObject data = new JsonObject();
        data.addProperty("oid", oid);
        data.addProperty("answer_type", answerType);
        return data;
    }
}
