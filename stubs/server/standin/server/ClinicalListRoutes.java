/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * the clinical lists: allergies, problem list (medical conditions), procedures and
 * immunizations, plus the common data of every module (one route for all of them, read from the
 * store's "common_data" object keyed by module name). The lists live in the store as
 * "allergies", "conditions", "procedures" and "immunizations", each record in the shape the
 * app's parser reads; adds, edits and deletes change them.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Router.Request;
import standin.server.Router.Response;

final class ClinicalListRoutes {

    private ClinicalListRoutes() {
    }

    static void register(Router router, Store store) {
        // Lookup lists of the add screens (allergy, cond, procedure, immune, medication,
        // supplement, insurance, tracker).
        router.get("/api/phr/v1/{module_name}/commondata", request -> {
            JsonObject all = store.data().getAsJsonObject("common_data");
            String module = request.param("module_name");
            return Response.output(all != null && all.has(module) ? all.get(module).deepCopy() : new JsonObject());
        });

        // Allergies: the view (Active, Inactive, Resolved) picks by STATUS.
        router.get("/api/phr/v1/patients/{patient_id}/allergy", request -> {
            JsonArray found = withStatus(StartRoutes.records(store, "allergies", request), request.query("view"));
            return dataList(Store.page(found, request.query("from_range"), request.query("to_range")));
        });
        router.post("/api/phr/v1/allergen", request -> {
            JsonObject body = request.json();
            JsonObject allergy = new JsonObject();
            allergy.addProperty("ALLERGY_MAP_ID", store.newId());
            allergy.addProperty("ALLERGY_ID", store.newId());
            allergy.addProperty("ADDED_BY_PATIENT", true);
            Store.copy(body, allergy, "patient_id", "PATIENT_ID", "allergy", "ALLERGY", "allergy_type", "ALLERGY_TYPE",
                    "other_type", "ALLERGY_TYPE", "observed_date", "OBSERVED_DATE", "resolved_date", "RESOLVED_DATE",
                    "reactions", "REACTIONS", "severity", "SEVERITY", "status", "STATUS");
            store.add("allergies", allergy);
            return Response.ok();
        });
        router.put("/api/phr/v1/allergy", request -> update(store, "allergies", "ALLERGY_MAP_ID", request,
                "allergy_map_id", "observed_date", "OBSERVED_DATE", "reactions", "REACTIONS", "severity", "SEVERITY",
                "status", "STATUS"));
        router.delete("/api/phr/v1/allergy", request -> remove(store, "allergies", "ALLERGY_MAP_ID", request, "allergy_map_id"));

        // Problem list: the status query (Active, ...) picks by STATUS.
        router.get("/api/phr/v1/patients/{patient_id}/condition",
                request -> dataList(withStatus(StartRoutes.records(store, "conditions", request), request.query("status"))));
        router.post("/api/phr/v2/cond", request -> {
            JsonObject body = request.json();
            JsonObject condition = new JsonObject();
            condition.addProperty("MEDICAL_CONDITION_MAP_ID", store.newId());
            Store.copy(body, condition, "patient_id", "PATIENT_ID", "condition_id", "MEDICAL_CONDITION_ID",
                    "condition_name", "MEDICAL_CONDITION_NAME", "from_date", "DATE_OF_ONSET",
                    "condition_status", "STATUS", "notes", "NOTES");
            store.add("conditions", condition);
            return Response.ok();
        });
        router.put("/api/phr/v2/cond", request -> update(store, "conditions", "MEDICAL_CONDITION_MAP_ID", request,
                "cond_map_id", "from_date", "DATE_OF_ONSET", "condition_status", "STATUS", "notes", "NOTES"));
        router.delete("/api/phr/v1/cond", request -> remove(store, "conditions", "MEDICAL_CONDITION_MAP_ID", request, "cond_map_id"));

        // Procedures: the list is the output itself.
        router.get("/api/phr/v1/patients/{patient_id}/procedure",
                request -> Response.output(StartRoutes.records(store, "procedures", request)));
        router.post("/api/phr/v2/procedure", request -> {
            JsonObject body = request.json();
            JsonObject procedure = new JsonObject();
            procedure.addProperty("PROCEDURE_MAP_ID", store.newId());
            procedure.addProperty("PROCEDURE_ID", store.newId());
            Store.copy(body, procedure, "patient_id", "PATIENT_ID", "procedure", "PROCEDURE",
                    "procedure_type", "PROCEDURE_TYPE", "other_type", "PROCEDURE_TYPE", "from_date", "FROM_DATE",
                    "notes", "NOTES");
            store.add("procedures", procedure);
            return Response.ok();
        });
        router.put("/api/phr/v2/procedure", request -> update(store, "procedures", "PROCEDURE_MAP_ID", request,
                "procedure_map_id", "from_date", "FROM_DATE", "notes", "NOTES"));
        router.delete("/api/phr/v1/procedure", request -> remove(store, "procedures", "PROCEDURE_MAP_ID", request, "procedure_map_id"));

        // Immunizations: patient entries carry ADDED_BY_PATIENT, the practice's the vaccine fields.
        router.get("/api/phr/v1/patients/{patient_id}/immune",
                request -> dataList(StartRoutes.records(store, "immunizations", request)));
        router.post("/api/phr/v1/immune", request -> {
            JsonObject body = request.json();
            JsonObject immunization = new JsonObject();
            immunization.addProperty("IMMUNIZATION_HISTORY_ID", store.newId());
            immunization.addProperty("IMMUNIZATION_ID", store.newId());
            immunization.addProperty("ADDED_BY_PATIENT", true);
            Store.copy(body, immunization, "patient_id", "PATIENT_ID", "immune_name", "IMMUNIZATION_NAME",
                    "immune_type", "IMMUNIZATION_TYPE", "how_administered", "HOW_ADMINISTERED", "given_by", "GIVEN_BY",
                    "manufacturer", "MANUFACTURER", "comments", "COMMENTS", "from_date", "DATE_OF_IMMUNIZATION");
            store.add("immunizations", immunization);
            return Response.ok();
        });
        router.put("/api/phr/v1/immune", request -> update(store, "immunizations", "IMMUNIZATION_HISTORY_ID", request,
                "immune_history_id", "how_administered", "HOW_ADMINISTERED", "given_by", "GIVEN_BY",
                "manufacturer", "MANUFACTURER", "comments", "COMMENTS", "from_date", "DATE_OF_IMMUNIZATION"));
        router.delete("/api/phr/v1/immune", request -> remove(store, "immunizations", "IMMUNIZATION_HISTORY_ID", request, "immune_history_id"));
    }

    /** {"DATA_LIST": list}, the output shape of these lists. */
    static Response dataList(JsonArray list) {
        JsonObject output = new JsonObject();
        output.add("DATA_LIST", list);
        return Response.output(output);
    }

    private static JsonArray withStatus(JsonArray records, String status) {
        if (status == null || status.isEmpty()) return records;
        JsonArray found = new JsonArray();
        records.forEach(record -> {
            if (status.equalsIgnoreCase(Store.text(record.getAsJsonObject(), "STATUS"))) found.add(record);
        });
        return found;
    }

    /** Changes the record whose idKey holds the body's idField: pairs of (body key, record key). */
    static Response update(Store store, String list, String idKey, Request request, String idField, String... pairs) {
        JsonObject body = request.json();
        JsonObject record = store.find(list, idKey, Store.text(body, idField));
        if (record == null) return Response.error(404, 404, "No such record");
        synchronized (store) {
            Store.copy(body, record, pairs);
        }
        return Response.ok();
    }

    /** Deletes the record whose idKey holds the body's idField. */
    static Response remove(Store store, String list, String idKey, Request request, String idField) {
        return store.remove(list, idKey, Store.text(request.json(), idField)) == 0
                ? Response.error(404, 404, "No such record") : Response.ok();
    }
}
