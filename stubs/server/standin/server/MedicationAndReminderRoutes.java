/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * medications and supplements (lists, add, edit, delete, refill requests) and reminders
 * (add, edit, delete, dose history). Medications live in the store's "prescriptions" (the list the
 * start routes' home feed reads too), supplements in "supplements", refill requests in
 * "refill_requests", reminders in "reminders" and dose history in "reminder_history". Reminders
 * keep the server's own lower-case shape; a medication or supplement lists the reminders whose
 * module_id is its id.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Request;
import standin.server.Router.Response;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MedicationAndReminderRoutes {

    private MedicationAndReminderRoutes() {
    }

    /** The app's display date, e.g. "Apr 12, 2024". */
    private static final DateTimeFormatter DISPLAY_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);

    static void register(Router router, Store store) {
        router.get("/api/phr/v1/patients/{patient_id}/prescription", request -> {
            JsonObject practice = store.practice(request.query("practice_id"));
            JsonObject output = new JsonObject();
            output.add("PRESCRIPTION_LIST", listed(store, "prescriptions", request,
                    "PATIENT_MEDICATION_ID", "PRESCRIPTION_HISTORY_ID"));
            if (practice != null) {
                output.add("ALLOW_RX_REFILL", practice.get("ALLOW_RX_REFILL"));
                output.add("UI_TYPE", practice.get("RX_UI_TYPE"));
            }
            return Response.output(output);
        });
        router.post("/api/phr/v2/patients/{patient_id}/medications", request -> {
            JsonObject medication = new JsonObject();
            medication.addProperty("PATIENT_ID", request.param("patient_id"));
            medication.addProperty("PRESCRIPTION_HISTORY_ID", store.newId());
            medication.addProperty("PRESCRIPTION_ID", store.newId());
            medication.addProperty("ADDED_BY_PATIENT", true);
            medication.addProperty("IS_ACTIVE", true);
            saveMedication(store, medication, request.json());
            store.add("prescriptions", medication);
            return Response.ok();
        });
        router.put("/api/phr/v2/patients/{patient_id}/medications", request -> {
            JsonObject body = request.json();
            JsonObject medication = store.find("prescriptions", "PRESCRIPTION_HISTORY_ID", Store.text(body, "prescription_history_id"));
            if (medication == null) return Response.error(404, 404, "No such medication");
            saveMedication(store, medication, body);
            return Response.ok();
        });
        router.delete("/api/phr/v1/patients/{patient_id}/medications", request -> ClinicalListRoutes.remove(store,
                "prescriptions", "PRESCRIPTION_HISTORY_ID", request, "prescription_history_id"));

        router.get("/api/phr/v1/patients/{patient_id}/supplement", request -> {
            JsonObject practice = store.practice(request.query("practice_id"));
            JsonObject output = new JsonObject();
            output.add("SUPPLEMENT_LIST", listed(store, "supplements", request,
                    "PATIENT_SUPPLEMENT_ID", "SUPPLEMENT_HISTORY_ID"));
            if (practice != null) output.add("ALLOW_SX_REFILL", practice.get("ALLOW_RX_REFILL"));
            return Response.output(output);
        });
        router.post("/api/phr/v1/patients/{patient_id}/supplement", request -> {
            JsonObject supplement = new JsonObject();
            supplement.addProperty("PATIENT_ID", request.param("patient_id"));
            supplement.addProperty("SUPPLEMENT_HISTORY_ID", store.newId());
            supplement.addProperty("SUPPLEMENT_MAP_ID", store.newId());
            supplement.addProperty("SUPPLEMENT_ID", store.newId());
            supplement.addProperty("ADDED_BY_PATIENT", true);
            supplement.addProperty("IS_ACTIVE", true);
            saveSupplement(store, supplement, request.json());
            store.add("supplements", supplement);
            return Response.ok();
        });
        router.put("/api/phr/v1/patients/{patient_id}/supplement", request -> {
            JsonObject body = request.json();
            JsonObject supplement = store.find("supplements", "SUPPLEMENT_HISTORY_ID", Store.text(body, "supplement_history_id"));
            if (supplement == null) return Response.error(404, 404, "No such supplement");
            saveSupplement(store, supplement, body);
            return Response.ok();
        });
        router.delete("/api/phr/v1/patients/{patient_id}/supplement", request -> ClinicalListRoutes.remove(store,
                "supplements", "SUPPLEMENT_HISTORY_ID", request, "supplement_history_id"));

        router.post("/api/phr/v2/patients/{patient_id}/refill", request -> {
            JsonObject refill = request.json();
            refill.addProperty("PATIENT_ID", request.param("patient_id"));
            refill.addProperty("REFILL_REQUEST_ID", store.newId());
            store.add("refill_requests", refill);
            return Response.ok();
        });

        // Reminders.
        router.get("/api/phr/v1/patients/{patient_id}/reminder", request -> {
            JsonArray found = new JsonArray();
            for (JsonObject reminder : store.where("reminders", "PATIENT_ID", request.param("patient_id"))) {
                if (matches(reminder, "practice_id", request.query("practice_id"))
                        && matches(reminder, "type", request.query("type"))
                        && matches(reminder, "module_id", request.query("module_id"))
                        && !("false".equals(request.query("include_deleted")) && "true".equals(Store.text(reminder, "is_deleted")))) {
                    found.add(reminder.deepCopy());
                }
            }
            return Response.output(found);
        });
        router.post("/api/phr/v1/patients/{patient_id}/reminder", request -> {
            JsonObject reminder = new JsonObject();
            String reminderId = store.newId();
            reminder.addProperty("PATIENT_ID", request.param("patient_id"));
            reminder.addProperty("reminder_id", reminderId);
            reminder.addProperty("added_by", "Patient");
            reminder.addProperty("is_deleted", false);
            saveReminder(store, reminder, request.json());
            store.add("reminders", reminder);
            JsonObject output = new JsonObject();
            output.addProperty("reminder_id", reminderId);
            return Response.output(output);
        });
        router.put("/api/phr/v1/patients/{patient_id}/reminder/{reminder_id}", request -> {
            JsonObject reminder = store.find("reminders", "reminder_id", request.param("reminder_id"));
            if (reminder == null) return Response.error(404, 404, "No such reminder");
            saveReminder(store, reminder, request.json());
            return success();
        });
        router.delete("/api/phr/v1/patients/{patient_id}/reminder/{reminder_id}", request -> {
            JsonObject reminder = store.find("reminders", "reminder_id", request.param("reminder_id"));
            if (reminder == null) return Response.error(404, 404, "No such reminder");
            synchronized (store) {
                reminder.addProperty("is_deleted", true);
            }
            return success();
        });

        // Dose history: one entry per dose taken or skipped.
        router.post("/api/phr/v1/patients/{patient_id}/reminder/{reminder_id}/history", request -> {
            JsonObject body = request.json();
            JsonObject history = new JsonObject();
            String historyId = store.newId();
            history.addProperty("PATIENT_ID", request.param("patient_id"));
            history.addProperty("reminder_id", request.param("reminder_id"));
            history.addProperty("history_id", historyId);
            Store.copy(body, history, "module_id", "module_id", "type", "type", "status", "status",
                    "status_updated_date", "status_updated_date", "status_updated_time", "status_updated_time",
                    "reminder_time", "reminder_time");
            history.addProperty("reminder_day", dayOf(store, request.param("reminder_id"), Store.text(body, "frequency_id")));
            store.add("reminder_history", history);
            JsonObject output = new JsonObject();
            output.addProperty("reminder_history_id", historyId);
            return Response.output(output);
        });
        router.put("/api/phr/v1/patients/{patient_id}/reminder/{reminder_id}/history/{history_id}", request -> {
            JsonObject history = store.find("reminder_history", "history_id", request.param("history_id"));
            if (history == null) return Response.error(404, 404, "No such history");
            synchronized (store) {
                Store.copy(request.json(), history, "status", "status", "status_updated_date", "status_updated_date",
                        "status_updated_time", "status_updated_time");
            }
            return success();
        });
        router.get("/api/phr/v1/patients/{patient_id}/reminder/{reminder_id}/history", request -> {
            List<JsonObject> entries = store.where("reminder_history", "reminder_id", request.param("reminder_id"));
            JsonArray sorted = sortedCopies(entries, !"false".equals(request.query("is_asc")));
            return Response.output(Store.page(sorted, request.query("from_range"), request.query("to_count")));
        });
        // The history, within the dates, of every reminder of one type: one array of reminders inside the output array.
        router.get("/api/phr/v1/patients/{patient_id}/reminder/history", request -> {
            LocalDate from = LocalDate.parse(request.query("from_date"), DISPLAY_DATE);
            LocalDate to = LocalDate.parse(request.query("to_date"), DISPLAY_DATE);
            JsonArray reminders = new JsonArray();
            for (JsonObject reminder : store.where("reminders", "PATIENT_ID", request.param("patient_id"))) {
                if (!matches(reminder, "type", request.query("type")) || !matches(reminder, "practice_id", request.query("practice_id"))) continue;
                List<JsonObject> entries = new ArrayList<>();
                for (JsonObject entry : store.where("reminder_history", "reminder_id", Store.text(reminder, "reminder_id"))) {
                    String date = Store.text(entry, "status_updated_date");
                    LocalDate day = date == null ? null : LocalDate.parse(date, DISPLAY_DATE);
                    if (day != null && !day.isBefore(from) && !day.isAfter(to)) entries.add(entry);
                }
                if (entries.isEmpty()) continue;
                JsonObject item = new JsonObject();
                Store.copy(reminder, item, "module_id", "module_id", "type", "type", "reminder_id", "reminder_id");
                item.add("history", sortedCopies(entries, !"false".equals(request.query("is_asc"))));
                reminders.add(item);
            }
            JsonArray output = new JsonArray();
            output.add(reminders);
            return Response.output(output);
        });
    }

    /** The list's records of the patient and practice in the asked view, with their reminders. */
    private static JsonArray listed(Store store, String list, Request request, String... idKeys) {
        String view = request.query("view");
        JsonArray found = new JsonArray();
        for (JsonElement element : StartRoutes.records(store, list, request)) {
            JsonObject record = element.getAsJsonObject();
            boolean active = !"false".equals(Store.text(record, "IS_ACTIVE"));
            if ("Active".equalsIgnoreCase(view) && !active || "Inactive".equalsIgnoreCase(view) && active) continue;
            JsonArray reminders = new JsonArray();
            for (String idKey : idKeys) {
                String id = Store.text(record, idKey);
                if (id == null) continue;
                for (JsonObject reminder : store.where("reminders", "module_id", id)) reminders.add(reminder.deepCopy());
            }
            record.add("REMINDERS", reminders);
            found.add(record);
        }
        return Store.page(found, request.query("from_range"), request.query("to_range"));
    }

    private static void saveMedication(Store store, JsonObject medication, JsonObject body) {
        synchronized (store) {
            Store.copy(body, medication, "medication_name", "PRESCRIPTION_NAME", "prescribed_by", "PRESCRIBED_BY",
                    "dosage", "DOSAGE", "dosage_unit_id", "DOSAGE_UNIT_ID", "from_date", "START_DATE",
                    "to_date", "STOP_DATE", "intake", "INTAKE", "intake_route", "INTAKE_ROUTE",
                    "intake_unit", "INTAKE_UNIT", "intake_when", "INTAKE_WHEN", "medical_condition_id",
                    "MEDICAL_CONDITION_ID", "number_of_intake", "NUMBER_OF_INTAKE", "refills", "NUMBER_OF_REFILLS",
                    "comments", "COMMENTS", "practice_id", "PRACTICE_ID", "is_active", "IS_ACTIVE");
            dropBlankNumber(medication);
            putDosageUnit(store, medication, "medication");
        }
    }

    private static void saveSupplement(Store store, JsonObject supplement, JsonObject body) {
        synchronized (store) {
            Store.copy(body, supplement, "supplement_name", "SUPPLEMENT_NAME", "manufacturer_name", "MANUFACTURER_NAME",
                    "dosage", "DOSAGE", "dosage_unit_id", "DOSAGE_UNIT_ID", "from_date", "FROM_DATE",
                    "to_date", "TO_DATE", "intake", "INTAKE", "intake_unit", "INTAKE_UNIT", "intake_when", "INTAKE_WHEN",
                    "number_of_intake", "NUMBER_OF_INTAKE", "comments", "COMMENTS", "practice_id", "PRACTICE_ID");
            dropBlankNumber(supplement);
            putDosageUnit(store, supplement, "supplement");
        }
    }

    /** The number of intakes is a number: one sent blank is not set, and none is answered. */
    private static void dropBlankNumber(JsonObject record) {
        String count = Store.text(record, "NUMBER_OF_INTAKE");
        if (count != null && count.isBlank()) record.remove("NUMBER_OF_INTAKE");
    }

    /** DOSAGE_UNIT and DOSAGE_WITH_UNIT from the module's unit names in the common data. */
    private static void putDosageUnit(Store store, JsonObject record, String module) {
        JsonObject common = store.data().getAsJsonObject("common_data");
        JsonObject units = common == null || !common.has(module) ? null : common.getAsJsonObject(module).getAsJsonObject("UNITIDVSNAME");
        String unitId = Store.text(record, "DOSAGE_UNIT_ID");
        if (units == null || unitId == null || !units.has(unitId)) return;
        String unit = units.get(unitId).getAsString();
        record.addProperty("DOSAGE_UNIT", unit);
        record.addProperty("DOSAGE_WITH_UNIT", Store.text(record, "DOSAGE") + " " + unit);
    }

    /** Keeps the reminder's fields and turns each day's times into {frequency map id: time} objects. */
    private static void saveReminder(Store store, JsonObject reminder, JsonObject body) {
        synchronized (store) {
            Store.copy(body, reminder, "start_date", "start_date", "end_date", "end_date", "practice_id", "practice_id",
                    "module_id", "module_id", "type", "type");
            JsonObject sent = body.getAsJsonObject("frequency");
            JsonObject frequency = new JsonObject();
            Store.copy(sent, frequency, "frequency_value", "frequency_value", "frequency_unit", "frequency_unit");
            JsonArray duration = new JsonArray();
            for (JsonElement element : sent.getAsJsonArray("duration")) {
                JsonObject day = new JsonObject();
                day.add("day", element.getAsJsonObject().get("day"));
                JsonArray times = new JsonArray();
                for (JsonElement time : element.getAsJsonObject().getAsJsonArray("time")) {
                    JsonObject keyed = new JsonObject();
                    keyed.add(store.newId(), time);
                    times.add(keyed);
                }
                day.add("time", times);
                duration.add(day);
            }
            frequency.add("duration", duration);
            reminder.add("frequency", frequency);
        }
    }

    /** The day (-1 when not set) of the reminder's time with this frequency map id. */
    private static int dayOf(Store store, String reminderId, String frequencyId) {
        JsonObject reminder = store.find("reminders", "reminder_id", reminderId);
        if (reminder == null || frequencyId == null) return -1;
        for (JsonElement day : reminder.getAsJsonObject("frequency").getAsJsonArray("duration")) {
            for (JsonElement time : day.getAsJsonObject().getAsJsonArray("time")) {
                if (time.getAsJsonObject().has(frequencyId)) {
                    String value = Store.text(day.getAsJsonObject(), "day");
                    return value == null || "not_configured".equals(value) ? -1 : Integer.parseInt(value);
                }
            }
        }
        return -1;
    }

    private static JsonArray sortedCopies(List<JsonObject> entries, boolean ascending) {
        List<JsonObject> sorted = new ArrayList<>(entries);
        Comparator<JsonObject> byDate = Comparator.comparing(entry -> LocalDate.parse(Store.text(entry, "status_updated_date"), DISPLAY_DATE));
        sorted.sort(ascending ? byDate : byDate.reversed());
        JsonArray copies = new JsonArray();
        for (JsonObject entry : sorted) copies.add(entry.deepCopy());
        return copies;
    }

    private static boolean matches(JsonObject record, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.text(record, key));
    }

    /** The answer the reminder calls read as done: {"result":"Success"}. */
    private static Response success() {
        JsonObject output = new JsonObject();
        output.addProperty("result", "Success");
        return Response.output(output);
    }
}
