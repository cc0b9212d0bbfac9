/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * the calls of the app's start path: patient list, menu list, section configuration,
 * privileges, demographics, unread count, and the lists the dashboard's home feed reads. The feed
 * lists come from the store's lists of the same records ("appointments", "prescriptions",
 * "vitals", "trackers", "invoices", "messages", "forms"), which the other route files fill; their
 * route for the same call replaces the one here.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Request;
import standin.server.Router.Response;

final class StartRoutes {

    private StartRoutes() {
    }

    /** What a patient list entry holds of a practice. */
    private static final String[] PRACTICE_LIST_KEYS =
            {"PRACTICE_ID", "PRACTICE_NAME", "EASYCARE_URL", "IS_ACTIVE", "IS_BLUEFIN_ENABLED", "FACILITIES_LIST"};
    private static final String[] PATIENT_LIST_KEYS = {"PATIENT_ID", "FIRST_NAME", "LAST_NAME", "DATE_OF_BIRTH",
            "GENDER", "IS_HEALTH_PASSPORT_AVAILABLE", "SECONDARY_ACCOUNT", "IS_PHOTO_AVAILABLE"};

    static void register(Router router, Store store) {
        router.get("/api/phr/v1/patientsPracticeList", request -> {
            JsonArray patients = new JsonArray();
            for (JsonObject patient : store.where("patients", "PATIENT_ID", null)) {
                JsonObject entry = pick(patient, PATIENT_LIST_KEYS);
                JsonArray practices = new JsonArray();
                for (JsonElement practiceId : patient.getAsJsonArray("PRACTICE_IDS")) {
                    JsonObject practice = store.practice(practiceId.getAsString());
                    if (practice != null) practices.add(pick(practice, PRACTICE_LIST_KEYS));
                }
                entry.add("PRACTICES_LIST", practices);
                patients.add(entry);
            }
            return Response.output(patients);
        });

        router.get("/api/phr/v1/practices/{practice_id}/menulist", request -> {
            JsonObject practice = store.practice(request.param("practice_id"));
            if (practice == null) return Response.error(404, 404, "No such practice");
            JsonObject menu = new JsonObject();
            menu.add("CONFIGURED_MENU_LIST", practice.get("MENU").deepCopy());
            return Response.output(menu);
        });

        router.get("/api/phr/v2/patients/{patient_id}/section/configuration", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return noPatient();
            JsonArray sections = new JsonArray();
            for (JsonElement practiceId : patient.getAsJsonArray("PRACTICE_IDS")) {
                JsonObject practice = store.practice(practiceId.getAsString());
                if (practice == null) continue;
                JsonObject section = practice.getAsJsonObject("SECTION").deepCopy();
                section.addProperty("practice_id", practiceId.getAsString());
                sections.add(section);
            }
            return Response.output(sections);
        });

        router.get("/api/phr/v2/userPrivileges", request -> {
            JsonObject privileges = new JsonObject();
            privileges.add("user_privilages", store.list("privileges").deepCopy());
            return Response.output(privileges);
        });

        router.get("/api/phr/v1/patients/{patient_id}/demographics", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            return patient == null ? noPatient() : Response.output(patient.deepCopy());
        });

        router.get("/api/phr/v1/patients/{patient_id}/phrunreadcount", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            return patient == null ? noPatient() : Response.output(patient.get("UNREAD_COUNT").deepCopy());
        });

        // The dashboard's home feed.
        router.get("/api/phr/v1/patients/{patient_id}/appointments/upcoming",
                request -> Response.output(records(store, "appointments", request)));

        router.get("/api/phr/v1/patients/{patient_id}/prescription", request -> {
            JsonObject practice = store.practice(request.query("practice_id"));
            JsonObject prescriptions = new JsonObject();
            prescriptions.add("PRESCRIPTION_LIST", records(store, "prescriptions", request));
            if (practice != null) {
                prescriptions.add("ALLOW_RX_REFILL", practice.get("ALLOW_RX_REFILL"));
                prescriptions.add("UI_TYPE", practice.get("RX_UI_TYPE"));
            }
            return Response.output(prescriptions);
        });

        router.get("/api/phr/v2/patients/{patient_id}/vitals", request -> {
            JsonObject byTracker = new JsonObject();
            for (JsonElement vital : records(store, "vitals", request)) {
                String tracker = Store.text(vital.getAsJsonObject(), "TRACKER_NAME");
                if (tracker == null) continue;
                if (!byTracker.has(tracker)) byTracker.add(tracker, new JsonArray());
                byTracker.getAsJsonArray(tracker).add(vital.deepCopy());
            }
            JsonObject vitals = new JsonObject();
            vitals.add("VITALS", byTracker);
            return Response.output(vitals);
        });

        router.get("/api/phr/v2/patients/{patient_id}/tracker",
                request -> Response.output(records(store, "trackers", request)));

        router.get("/api/phr/v2/patients/{patient_id}/unit", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return noPatient();
            JsonObject unit = new JsonObject();
            unit.add("unit_system", patient.get("UNIT_SYSTEM"));
            return Response.output(unit);
        });

        router.get("/api/phr/v1/patients/{patient_id}/invoice", request -> {
            JsonObject practice = store.practice(request.query("practice_id"));
            JsonObject invoices = new JsonObject();
            invoices.add("INVOICES_LIST", records(store, "invoices", request));
            if (practice != null) invoices.add("PRACTICE_CURRENCY_SYMBOL", practice.get("CURRENCY_SYMBOL"));
            return Response.output(invoices);
        });

        // Messages keep their folder ("inbox", "sent", ...) in MESSAGE_TYPE.
        router.get("/api/phr/v1/patients/{patient_id}/messages", request -> {
            JsonArray messages = new JsonArray();
            for (JsonElement message : records(store, "messages", request)) {
                String folder = Store.text(message.getAsJsonObject(), "MESSAGE_TYPE");
                if (folder == null || folder.equals(request.query("message_type"))) messages.add(message);
            }
            return Response.output(messages);
        });

        router.get("/api/phr/v2/patients/{patient_id}/message/restriction", request -> {
            JsonObject practice = store.practice(request.query("practice_id"));
            if (practice == null) return Response.error(404, 404, "No such practice");
            return Response.output(practice.get("MESSAGE_RESTRICTION").deepCopy());
        });

        router.get("/api/phr/v1/patients/{patient_id}/forms",
                request -> Response.output(records(store, "forms", request)));
        router.get("/api/phr/v2/patients/{patient_id}/forms/list",
                request -> Response.output(records(store, "forms", request)));

        router.get("/api/phr/v2/health/passport/{patient_id}/questionnaire", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            return patient == null ? noPatient() : Response.output(patient.get("HEALTH_PASSPORT").deepCopy());
        });

        router.post("/api/phr/v2/health/passport/{patient_id}/populate", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            return patient == null ? noPatient() : Response.output(new JsonObject());
        });
    }

    /** Copies of the named list's records of the path's patient (and of the query's practice, when one is given). */
    static JsonArray records(Store store, String name, Request request) {
        String practiceId = request.query("practice_id");
        JsonArray found = new JsonArray();
        for (JsonObject record : store.where(name, "PATIENT_ID", request.param("patient_id"))) {
            String recordPractice = Store.text(record, "PRACTICE_ID");
            if (practiceId == null || practiceId.isEmpty() || recordPractice == null || recordPractice.equals(practiceId)) {
                found.add(record.deepCopy());
            }
        }
        return found;
    }

    static Response noPatient() {
        return Response.error(404, 404, "No such patient");
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) picked.add(key, from.get(key).deepCopy());
        }
        return picked;
    }
}
