/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * profile and demographics (save, photo, states, static lists), insurance (list, add,
 * edit, delete, payers), physicians and other contacts, and the health passport's URL and PDF.
 * Demographics are kept on the store's "patients"; insurance in "insurances"; contacts in
 * "contacts" (a contact saved without a patient id, as the app saves physicians, belongs to the
 * account and shows for each of its patients); "health_passports" (a patient's shared address);
 * "payers", "states" and "patient_common_data" are read-only lists of the seed.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Part;
import standin.server.Router.Response;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(Router router, Store store) {
        router.post("/api/phr/v1/patients/{patient_id}/demographics", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            JsonObject body = request.json();
            synchronized (store) {
                Store.copy(body, patient, "first_name", "FIRST_NAME", "last_name", "LAST_NAME", "gender", "GENDER",
                        "emergency_contact_name", "EMERGENCY_CONTACT_NAME", "emergency_contact_number",
                        "EMERGENCY_CONTACT_NUMBER", "blood_group", "BLOOD_GROUP", "acc_landline", "ACC_LANDLINE",
                        "acc_mobile", "ACC_MOBILE", "line_1", "LINE_1", "line_2", "LINE_2", "city", "CITY",
                        "state", "STATE", "country", "COUNTRY");
                if (body.has("year") && !body.get("year").isJsonNull()) {
                    patient.addProperty("DATE_OF_BIRTH", String.format("%04d-%02d-%02d",
                            body.get("year").getAsInt(), body.get("month").getAsInt(), body.get("date").getAsInt()));
                }
                JsonArray contacts = new JsonArray();
                if (body.has("contacts")) {
                    for (JsonElement contact : body.getAsJsonArray("contacts")) {
                        JsonObject caregiver = new JsonObject();
                        Store.copy(contact.getAsJsonObject(), caregiver, "first_name", "FIRST_NAME",
                                "last_name", "LAST_NAME", "mobile", "MOBILE");
                        contacts.add(caregiver);
                    }
                }
                patient.add("contacts", contacts);
            }
            return Response.ok();
        });

        router.post("/api/phr/v2/patients/{patient_id}/profile/photo", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            for (Part part : request.multipart()) {
                if (!"photo".equals(part.name)) continue;
                synchronized (store) {
                    patient.addProperty("PHOTO", Base64.getEncoder().encodeToString(part.bytes));
                    patient.addProperty("IS_PHOTO_AVAILABLE", true);
                }
                return Response.ok();
            }
            return Response.error(400, 400, "No photo part");
        });

        // The app builds photo addresses itself (APIList); this answers the photo stored above.
        router.get("/api/phr/v1/patients/{patient_id}/downloadPhoto", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            String photo = patient == null ? null : Store.text(patient, "PHOTO");
            return photo == null ? Response.error(404, 404, "No photo")
                    : Response.file("image/jpeg", "photo.jpg", Base64.getDecoder().decode(photo));
        });

        router.get("/api/phr/v1/country/{country}", request -> {
            JsonObject states = store.data().getAsJsonObject("states");
            String country = request.param("country").toLowerCase(Locale.ENGLISH);
            return Response.output(states != null && states.has(country) ? states.get(country).deepCopy() : new JsonArray());
        });

        router.get("/api/phr/v1/static", request -> {
            JsonElement common = store.data().get("patient_common_data");
            return Response.output(common == null ? new JsonObject() : common.deepCopy());
        });

        // Insurance: the app sends the record's own upper-case keys plus a few lower-case ones.
        router.get("/api/phr/v1/patients/{patient_id}/insurance", request -> {
            JsonObject output = new JsonObject();
            JsonArray list = StartRoutes.records(store, "insurances", request);
            for (JsonElement insurance : list) withType(insurance.getAsJsonObject());
            output.add("INSURANCE_LIST", list);
            return Response.output(output);
        });
        router.post("/api/phr/v1/patients/{patient_id}/insurance", request -> {
            JsonObject insurance = new JsonObject();
            insurance.addProperty("INSURED_ID", store.newId());
            insurance.addProperty("PATIENT_ID", request.param("patient_id"));
            saveInsurance(store, insurance, request.json());
            store.add("insurances", insurance);
            return Response.ok();
        });
        router.put("/api/phr/v1/patients/{patient_id}/insurance", request -> {
            JsonObject body = request.json();
            JsonObject insurance = store.find("insurances", "INSURED_ID", Store.text(body, "INSURED_ID"));
            if (insurance == null) return Response.error(404, 404, "No such insurance");
            saveInsurance(store, insurance, body);
            return Response.ok();
        });
        router.delete("/api/phr/v1/insurance",
                request -> ClinicalListRoutes.remove(store, "insurances", "INSURED_ID", request, "insured_id"));

        router.get("/api/phr/v1/patients/{patient_id}/payername", request -> {
            String search = request.query("searchString") == null ? "" : request.query("searchString").toLowerCase(Locale.ENGLISH);
            JsonArray payers = new JsonArray();
            for (JsonObject payer : store.where("payers", "PAYER_NAME", null)) {
                String name = Store.text(payer, "PAYER_NAME");
                if (name != null && name.toLowerCase(Locale.ENGLISH).contains(search)) payers.add(payer.deepCopy());
            }
            return Response.output(payers);
        });

        // Physicians (and other contacts of one type).
        router.get("/api/phr/v2/patients/{patient_id}/contacts", request -> {
            String type = request.query("contact_type");
            JsonArray list = new JsonArray();
            for (JsonObject contact : contacts(store, request.param("patient_id"))) {
                if (type == null || type.equals(Store.text(contact, "CONTACT_TYPE"))) list.add(contact.deepCopy());
            }
            JsonObject output = new JsonObject();
            output.addProperty("CONTACT_TYPE", type);
            output.add("MEDCONTACT_LIST", list);
            return Response.output(output);
        });
        router.post("/api/phr/v1/contacts", request -> {
            JsonObject body = request.json();
            JsonObject contact = store.find("contacts", "PHARMACY_ID", Store.text(body, "Pharmacy_Id"));
            if (contact == null) {
                contact = new JsonObject();
                contact.addProperty("PHARMACY_ID", store.newId());
                contact.addProperty("PATIENT_PHARMA_MAP_ID", store.newId());
                store.add("contacts", contact);
            }
            synchronized (store) {
                Store.copy(body, contact, "Pharmacy_Name", "PHARMACY_NAME", "Mobile", "MOBILE", "Contact_Type", "CONTACT_TYPE");
            }
            return Response.ok();
        });
        router.delete("/api/phr/v1/patients/{patient_id}/contacts/{pharmacy_id}",
                request -> store.remove("contacts", "PHARMACY_ID", request.param("pharmacy_id")) == 0
                        ? Response.error(404, 404, "No such contact") : Response.ok());

        // Health passport: its shared address and the demographics PDF.
        router.get("/api/phr/v2/health/passport/{patient_id}/url", request -> {
            JsonObject passport = store.find("health_passports", "PATIENT_ID", request.param("patient_id"));
            if (passport == null) return Response.error(404, 404, "No health passport");
            JsonObject output = new JsonObject();
            Store.copy(passport, output, "health_url", "health_url", "url_qr", "url_qr", "passcode", "passcode");
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/healthpassport/pdf", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            return Response.pdf("HealthPassport.pdf", "Health passport",
                    Store.text(patient, "FIRST_NAME") + " " + Store.text(patient, "LAST_NAME"),
                    "Date of birth: " + Store.text(patient, "DATE_OF_BIRTH"),
                    "Blood group: " + Store.text(patient, "BLOOD_GROUP"));
        });
    }

    /** The patient's contacts and the account's (saved without a patient id). */
    static List<JsonObject> contacts(Store store, String patientId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject contact : store.where("contacts", "PATIENT_ID", null)) {
            String owner = Store.text(contact, "PATIENT_ID");
            if (owner == null || owner.equals(patientId)) found.add(contact);
        }
        return found;
    }

    private static void saveInsurance(Store store, JsonObject insurance, JsonObject body) {
        synchronized (store) {
            for (String key : body.keySet()) {
                if (key.equals(key.toUpperCase(Locale.ENGLISH)) && !key.equals("INSURED_ID")) {
                    Store.copy(body, insurance, key, key);
                }
            }
            Store.copy(body, insurance, "practice_id", "PRACTICE_ID", "from_date", "PLAN_FROM_DATE",
                    "to_date", "PLAN_TO_DATE", "COMPANY_NAME", "PAYER_NAME", "COMPANY_CODE", "PAYER_ID",
                    "birth_date", "DATE_OF_BIRTH");
            if ("true".equals(Store.text(body, "IS_PRIMARY"))) {
                for (JsonObject other : store.where("insurances", "PATIENT_ID", Store.text(insurance, "PATIENT_ID"))) {
                    if (other != insurance) other.addProperty("IS_PRIMARY", false);
                }
            }
        }
    }

    /** The insurance's TYPE, which the app's list labels read, from its IS_PRIMARY. */
    static JsonObject withType(JsonObject insurance) {
        insurance.addProperty("TYPE", "true".equals(Store.text(insurance, "IS_PRIMARY")) ? "PRIMARY" : "SECONDARY");
        return insurance;
    }
}
