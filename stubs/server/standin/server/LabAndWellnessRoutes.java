/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * labs (results, result detail, one parameter's history, lab orders, PDFs), wellness
 * (trackers, a tracker's or a metric's history, logging vitals, the unit system, the home feed's
 * latest vitals, custom health metrics), flowsheets (list, entries, add, edit, delete) and the
 * Swaasa sound test (its link check, with or without PIN, and the recording upload).
 *
 * Store lists: "lab_results" (one group per record, with records and their parameters),
 * "lab_orders", "trackers" (the tracker catalog; a metric may carry metric_unit_metric, its unit
 * in the Metric unit system), "vital_entries" (one logged value per record), "health_metrics",
 * "health_metric_units", "flowsheets" (a patient's flowsheets with their params),
 * "flowsheet_data" (entries) and "swaasa" (tests: SWAASA_ID, PATIENT_ID, PASS_CODE, EXPIRED).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.Router.Part;
import standin.server.Router.Response;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class LabAndWellnessRoutes {

    private LabAndWellnessRoutes() {
    }

    private static final DateTimeFormatter LAB_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter VITAL_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
    /** Swaasa's answers the app tells apart. */
    private static final int LINK_EXPIRED = 50088, WRONG_PIN = 50089, TOO_MANY_ATTEMPTS = 50090;

    static void register(Router router, Store store) {
        // Labs.
        router.get("/api/phr/v1/patients/{patient_id}/lab", request -> ClinicalListRoutes.dataList(
                Store.page(StartRoutes.records(store, "lab_results", request), request.query("from_range"), request.query("to_range"))));
        router.get("/api/phr/v1/patients/{patient_id}/labresults/{group_id}/details", request -> {
            JsonObject group = store.find("lab_results", "group_id", request.param("group_id"));
            if (group == null) return Response.error(404, 404, "No such lab result");
            synchronized (store) {
                group.addProperty("READ", true);
            }
            return Response.output(group.deepCopy());
        });
        router.get("/api/phr/v1/patients/{patient_id}/labresults/{group_id}/downloadpdf?is_download=true", request -> {
            JsonObject group = store.find("lab_results", "group_id", request.param("group_id"));
            if (group == null) return Response.error(404, 404, "No such lab result");
            List<String> lines = new ArrayList<>();
            lines.add(Store.text(group, "lab_name") + "  " + Store.text(group, "result_date"));
            for (JsonElement record : group.getAsJsonArray("records")) {
                lines.add(Store.text(record.getAsJsonObject(), "record_name"));
                for (JsonElement param : record.getAsJsonObject().getAsJsonArray("parameters")) {
                    JsonObject value = param.getAsJsonObject();
                    lines.add("  " + Store.text(value, "param_name") + ": " + Store.text(value, "param_value") + " " + Store.text(value, "unit"));
                }
            }
            return Response.pdf("LabResult.pdf", lines.toArray(new String[0]));
        });
        router.get("/api/phr/v1/patients/{patient_id}/lab/param", request -> {
            String name = request.query("param_name");
            List<JsonObject> history = new ArrayList<>();
            boolean text = false;
            for (JsonObject group : store.where("lab_results", "PATIENT_ID", request.param("patient_id"))) {
                for (JsonElement record : group.getAsJsonArray("records")) {
                    for (JsonElement param : record.getAsJsonObject().getAsJsonArray("parameters")) {
                        JsonObject value = param.getAsJsonObject();
                        if (!name.equals(Store.text(value, "param_name"))) continue;
                        JsonObject entry = new JsonObject();
                        entry.add("VALUE", value.get("param_value"));
                        entry.addProperty("DATE", LocalDateTime.parse(Store.text(group, "result_date"), LAB_DATE).format(HISTORY_DATE));
                        entry.add("NOTE", value.get("interpretation"));
                        entry.add("SORT", group.get("result_date"));
                        history.add(entry);
                        text |= !Store.text(value, "param_value").matches("-?[0-9.]+");
                    }
                }
            }
            history.sort(Comparator.comparing(entry -> Store.text(entry, "SORT")));
            JsonArray entries = new JsonArray();
            for (JsonObject entry : history) {
                entry.remove("SORT");
                entries.add(entry);
            }
            JsonObject paramHistory = new JsonObject();
            paramHistory.addProperty("IS_STRING_VALUE", text);
            paramHistory.add("HISTORY", entries);
            JsonObject output = new JsonObject();
            output.addProperty("PARAM_NAME", name);
            output.add("PARAM_HISTORY", paramHistory);
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/lab/order", request -> {
            JsonArray orders = StartRoutes.records(store, "lab_orders", request);
            JsonObject membersByPractice = new JsonObject();
            for (JsonElement element : orders) {
                JsonObject order = element.getAsJsonObject();
                JsonObject member = store.find("members", "MEMBER_ID", Store.text(order, "UPLOADED_BY"));
                if (member == null) continue;
                String practiceId = Store.text(order, "PRACTICE_ID");
                if (!membersByPractice.has(practiceId)) membersByPractice.add(practiceId, new JsonObject());
                membersByPractice.getAsJsonObject(practiceId).add(Store.text(member, "MEMBER_ID"), AppointmentRoutes.memberDetail(member));
            }
            JsonObject output = new JsonObject();
            output.add("lab_order_list", orders);
            output.add("practice_id_vs_mem_obj", membersByPractice);
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/lab/order/{lab_order_id}?download=false", request -> {
            JsonObject order = store.find("lab_orders", "FILE_ID", request.param("lab_order_id"));
            if (order == null) return Response.error(404, 404, "No such lab order");
            synchronized (store) {
                order.addProperty("READ_STATUS", "true");
            }
            return Response.pdf(Store.text(order, "FILE_NAME"), "Lab order " + Store.text(order, "FILE_NAME"),
                    "Date: " + Store.text(order, "DATE"), String.valueOf(Store.text(order, "MESSAGE_TO_PATIENT")));
        });

        // Wellness.
        router.get("/api/phr/v2/patients/{patient_id}/tracker", request -> {
            JsonArray trackers = new JsonArray();
            for (JsonObject tracker : store.where("trackers", "tracker_id", null)) trackers.add(tracker.deepCopy());
            return Response.output(trackers);
        });
        router.get("/api/phr/v2/patients/{patient_id}/tracker/{tracker_id}", request -> {
            JsonObject tracker = store.find("trackers", "tracker_id", request.param("tracker_id"));
            if (tracker == null) return Response.error(404, 404, "No such tracker");
            JsonArray history = new JsonArray();
            for (JsonElement element : tracker.getAsJsonArray("metric_list")) {
                JsonObject metric = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                Store.copy(metric, item, "metric_id", "metric_id", "metric_name", "metric_name");
                item.addProperty("metric_current_unit", unit(store.patient(request.param("patient_id")), metric));
                item.add("metric_history", metricHistory(store, request.param("patient_id"), Store.text(metric, "metric_id")));
                history.add(item);
            }
            JsonObject output = new JsonObject();
            output.add("tracker_name", tracker.get("tracker_name"));
            output.add("history", history);
            return Response.output(output);
        });
        router.get("/api/phr/v2/patients/{patient_id}/metric/{metric_id}", request -> {
            JsonObject output = new JsonObject();
            JsonObject metric = metric(store, request.param("metric_id"));
            if (metric != null) output.add("metric_name", metric.get("metric_name"));
            output.add("metric_history", metricHistory(store, request.param("patient_id"), request.param("metric_id")));
            return Response.output(output);
        });
        router.post("/api/phr/v2/tracker", request -> {
            JsonObject body = request.json();
            JsonArray trackers = body.has("multi_tracker_entry") ? body.getAsJsonArray("multi_tracker_entry") : new JsonArray();
            if (body.has("tracked_entry")) trackers.add(body);
            JsonObject patient = store.patient(Store.text(body, "patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            String date = LocalDateTime.parse(Store.text(body, "date_of_entry"), SQL).format(VITAL_DATE);
            for (JsonElement tracker : trackers) {
                for (JsonElement tracked : tracker.getAsJsonObject().getAsJsonArray("tracked_entry")) {
                    JsonObject value = tracked.getAsJsonObject();
                    JsonObject metric = metric(store, Store.text(value, "metric_id"));
                    JsonObject entry = new JsonObject();
                    entry.addProperty("PATIENT_ID", Store.text(patient, "PATIENT_ID"));
                    entry.addProperty("entry_id", store.newId());
                    entry.add("tracker_id", tracker.getAsJsonObject().get("tracker_id"));
                    entry.add("metric_id", value.get("metric_id"));
                    entry.add("tracked_value", value.get("tracked_value"));
                    entry.addProperty("tracked_unit", metric == null ? "" : unit(patient, metric));
                    entry.add("notes", body.get("notes"));
                    entry.addProperty("date_of_entry", date);
                    store.add("vital_entries", entry);
                }
            }
            return Response.ok();
        });
        router.post("/api/phr/v2/patients/unit", request -> {
            JsonObject body = request.json();
            JsonObject patient = store.patient(Store.text(body, "patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            synchronized (store) {
                Store.copy(body, patient, "unit_system", "UNIT_SYSTEM");
            }
            return Response.ok();
        });
        // The home feed: each metric's latest value of the Blood Pressure and General trackers.
        router.get("/api/phr/v2/patients/{patient_id}/vitals", request -> {
            JsonObject vitals = new JsonObject();
            for (JsonObject tracker : store.where("trackers", "tracker_id", null)) {
                String trackerName = Store.text(tracker, "tracker_name");
                if (!"Blood Pressure".equals(trackerName) && !"General".equals(trackerName)) continue;
                JsonArray latest = new JsonArray();
                for (JsonElement metric : tracker.getAsJsonArray("metric_list")) {
                    JsonArray history = metricHistory(store, request.param("patient_id"), Store.text(metric.getAsJsonObject(), "metric_id"));
                    if (history.size() == 0) continue;
                    JsonObject last = history.get(history.size() - 1).getAsJsonObject();
                    LocalDateTime date = LocalDateTime.parse(Store.text(last, "date_of_entry"), VITAL_DATE);
                    JsonObject item = new JsonObject();
                    item.addProperty("DAY", String.format("%02d", date.getDayOfMonth()));
                    item.addProperty("MONTH", date.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)));
                    item.addProperty("YEAR", String.valueOf(date.getYear()));
                    item.add("TRACKED_VALUE", last.get("tracked_value"));
                    item.add("TRACKED_VALUE_UNIT", last.get("tracked_unit"));
                    item.add("METRIC_NAME", metric.getAsJsonObject().get("metric_name"));
                    latest.add(item);
                }
                vitals.add(trackerName, latest);
            }
            JsonObject output = new JsonObject();
            output.add("VITALS", vitals);
            return Response.output(output);
        });

        // Custom health metrics.
        router.get("/api/phr/v1/patients/{patient_id}/healthmetricunits",
                request -> Response.output(store.list("health_metric_units").deepCopy()));
        router.get("/api/phr/v1/patients/{patient_id}/healthmetrics",
                request -> Response.output(StartRoutes.records(store, "health_metrics", request)));
        router.post("/api/phr/v1/healthmetric", request -> {
            JsonObject metric = new JsonObject();
            metric.addProperty("HEALTH_METRIC_ID", store.newId());
            Store.copy(request.json(), metric, "patient_id", "PATIENT_ID", "health_metric_name", "HEALTH_METRIC_NAME",
                    "health_metric_unit", "HEALTH_METRIC_UNIT", "description", "DESCRIPTION");
            store.add("health_metrics", metric);
            return Response.ok();
        });
        router.put("/api/phr/v1/healthmetric", request -> ClinicalListRoutes.update(store, "health_metrics", "HEALTH_METRIC_ID",
                request, "health_metric_id", "health_metric_name", "HEALTH_METRIC_NAME", "health_metric_unit",
                "HEALTH_METRIC_UNIT", "description", "DESCRIPTION"));
        router.delete("/api/phr/v1/healthmetric",
                request -> ClinicalListRoutes.remove(store, "health_metrics", "HEALTH_METRIC_ID", request, "health_metric_id"));

        // Flowsheets: each practice with its flowsheets.
        router.get("/api/phr/v1/patients/{patient_id}/flowsheets", request -> {
            JsonObject byPractice = new JsonObject();
            for (JsonElement element : StartRoutes.records(store, "flowsheets", request)) {
                JsonObject flowsheet = element.getAsJsonObject();
                String practiceId = Store.text(flowsheet, "PRACTICE_ID");
                if (!byPractice.has(practiceId)) {
                    JsonObject practice = new JsonObject();
                    practice.addProperty("practice_id", practiceId);
                    practice.add("flowsheets", new JsonArray());
                    byPractice.add(practiceId, practice);
                }
                byPractice.getAsJsonObject(practiceId).getAsJsonArray("flowsheets").add(flowsheet);
            }
            JsonArray output = new JsonArray();
            for (String practiceId : byPractice.keySet()) output.add(byPractice.get(practiceId));
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets/{flowsheet_id}/entries", request -> {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject data : store.where("flowsheet_data", "flowsheet_id", request.param("flowsheet_id"))) {
                if (request.param("patient_id").equals(Store.text(data, "PATIENT_ID"))) entries.add(data);
            }
            entries.sort(Comparator.comparing((JsonObject data) -> LocalDateTime.parse(Store.text(data, "date"), HISTORY_DATE)).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject data : entries) list.add(data.deepCopy());
            JsonObject output = new JsonObject();
            output.add("flowsheet_data", list);
            return Response.output(output);
        });
        router.post("/api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets", request -> {
            JsonObject body = request.json();
            JsonObject data = new JsonObject();
            data.addProperty("flowsheet_data_id", store.newId());
            data.addProperty("PATIENT_ID", request.param("patient_id"));
            data.addProperty("PRACTICE_ID", request.param("practice_id"));
            data.add("flowsheet_id", body.get("flowsheet_id"));
            if (!saveFlowsheetData(store, data, body)) return Response.error(404, 404, "No such flowsheet");
            store.add("flowsheet_data", data);
            return Response.ok();
        });
        router.put("/api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets/{flowsheet_data_id}", request -> {
            JsonObject data = store.find("flowsheet_data", "flowsheet_data_id", request.param("flowsheet_data_id"));
            if (data == null || !saveFlowsheetData(store, data, request.json())) return Response.error(404, 404, "No such entry");
            return Response.ok();
        });
        router.delete("/api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets/{flowsheet_id}/{flowsheet_data_id}",
                request -> store.remove("flowsheet_data", "flowsheet_data_id", request.param("flowsheet_data_id")) == 0
                        ? Response.error(404, 404, "No such entry") : Response.ok());

        // Swaasa: reached from a link, so these calls come without the sign-in token.
        router.open("GET", "/api/phr/v2/swaasaai/{id}", request -> {
            JsonObject test = store.find("swaasa", "SWAASA_ID", request.param("id"));
            Response refused = checkSwaasa(store, test, request.query("pass_code"));
            return refused != null ? refused : Response.ok();
        });
        router.open("POST", "/api/phr/v2/swaasaai/{id}", request -> {
            JsonObject test = store.find("swaasa", "SWAASA_ID", request.param("id"));
            Response refused = checkSwaasa(store, test, null);
            if (refused != null) return refused;
            synchronized (store) {
                for (Part part : request.multipart()) {
                    if ("file".equals(part.name)) test.addProperty("RECORDING_SIZE", part.bytes.length);
                    if ("data".equals(part.name)) test.add("SYMPTOMS", JsonParser.parseString(part.text()));
                }
                test.addProperty("RECORDED", true);
            }
            return Response.ok();
        });
    }

    /** Null when the test may go on, else the refusal the app shows. */
    private static Response checkSwaasa(Store store, JsonObject test, String passCode) {
        if (test == null || "true".equals(Store.text(test, "EXPIRED")) || "true".equals(Store.text(test, "RECORDED"))) {
            return Response.error(200, LINK_EXPIRED, "This link has expired");
        }
        if (passCode == null || passCode.isEmpty()) return null;
        synchronized (store) {
            int attempts = test.has("PIN_ATTEMPTS") ? test.get("PIN_ATTEMPTS").getAsInt() : 0;
            if (attempts >= 3) return Response.error(200, TOO_MANY_ATTEMPTS, "Too many attempts");
            if (passCode.equals(Store.text(test, "PASS_CODE"))) return null;
            test.addProperty("PIN_ATTEMPTS", attempts + 1);
            return Response.error(200, attempts + 1 >= 3 ? TOO_MANY_ATTEMPTS : WRONG_PIN, "Wrong PIN");
        }
    }

    private static JsonObject metric(Store store, String metricId) {
        for (JsonObject tracker : store.where("trackers", "tracker_id", null)) {
            for (JsonElement metric : tracker.getAsJsonArray("metric_list")) {
                if (metricId != null && metricId.equals(Store.text(metric.getAsJsonObject(), "metric_id"))) return metric.getAsJsonObject();
            }
        }
        return null;
    }

    /** The metric's unit in the patient's unit system. */
    private static String unit(JsonObject patient, JsonObject metric) {
        boolean metricSystem = patient != null && "Metric".equals(Store.text(patient, "UNIT_SYSTEM"));
        return metricSystem && metric.has("metric_unit_metric") ? Store.text(metric, "metric_unit_metric") : Store.text(metric, "metric_unit");
    }

    /** The patient's logged values of one metric, oldest first. */
    private static JsonArray metricHistory(Store store, String patientId, String metricId) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : store.where("vital_entries", "metric_id", metricId)) {
            if (patientId.equals(Store.text(entry, "PATIENT_ID"))) entries.add(entry);
        }
        entries.sort(Comparator.comparing(entry -> LocalDateTime.parse(Store.text(entry, "date_of_entry"), VITAL_DATE)));
        JsonArray history = new JsonArray();
        for (JsonObject entry : entries) history.add(entry.deepCopy());
        return history;
    }

    /** Date and values of a flowsheet entry, each value named as in the flowsheet's params. */
    private static boolean saveFlowsheetData(Store store, JsonObject data, JsonObject body) {
        JsonObject flowsheet = store.find("flowsheets", "flowsheet_id", Store.text(data, "flowsheet_id"));
        if (flowsheet == null) return false;
        JsonArray entries = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("flowsheet_entries")) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject entry = new JsonObject();
            for (JsonElement param : flowsheet.getAsJsonArray("flowsheet_params")) {
                if (Store.text(param.getAsJsonObject(), "flowsheet_entry_id").equals(Store.text(sent, "flowsheet_entry_id"))) {
                    Store.copy(param.getAsJsonObject(), entry, "flowsheet_entry_id", "flowsheet_entry_id",
                            "flowsheet_entry_name", "flowsheet_entry_name", "flowsheet_entry_type", "flowsheet_entry_type",
                            "field_type", "field_type", "position", "position");
                }
            }
            Store.copy(sent, entry, "flowsheet_entry_id", "flowsheet_entry_id", "value", "field_value", "unit", "field_unit",
                    "comments", "comments");
            entries.add(entry);
        }
        synchronized (store) {
            data.addProperty("date", LocalDateTime.parse(Store.text(body, "date"), SQL).format(HISTORY_DATE));
            data.add("data_entries", entries);
        }
        return true;
    }
}
