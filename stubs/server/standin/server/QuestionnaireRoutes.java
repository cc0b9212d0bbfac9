/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * questionnaires: the current and past lists, a form's questions with the patient's
 * answers, saving answers (plain, and the personal, contact and insurance sections, which change
 * the patient's own record), signatures, the sections' prefilled details, languages, and the
 * health passport's forms (listed, and made for the patient on "populate").
 *
 * Store lists: "questionnaires" (templates: TEMPLATE_ID, NAME, questions; a template with
 * PASSPORT_KEY is a health passport form), "forms" (a patient's forms as the list reads them, plus
 * ANSWERS by entry id and SIGNATURES), "passport_forms" (the health passport's forms of a patient)
 * and "languages".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Part;
import standin.server.Router.Request;
import standin.server.Router.Response;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;

final class QuestionnaireRoutes {

    private QuestionnaireRoutes() {
    }

    private static final DateTimeFormatter DISPLAY_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);
    /** What the answers keep of a form; the list leaves them out. */
    private static final String[] KEPT_ONLY = {"ANSWERS", "SIGNATURES"};

    static void register(Router router, Store store) {
        // Current forms are the ones not yet submitted.
        router.get("/api/phr/v1/patients/{patient_id}/forms", request -> forms(store, request));
        router.get("/api/phr/v2/patients/{patient_id}/forms/list", request -> forms(store, request));

        router.get("/api/phr/v2/questionnaire/{questionnaire_id}", request -> {
            JsonObject template = store.find("questionnaires", "TEMPLATE_ID", request.param("questionnaire_id"));
            if (template == null) return Response.error(404, 404, "No such questionnaire");
            JsonObject output = new JsonObject();
            Store.copy(template, output, "TEMPLATE_ID", "template_id", "NAME", "name", "questions", "questions");
            return Response.output(output);
        });
        router.get("/api/phr/v2/patients/{patient_id}/forms/answer/{ques_map_id}", request -> answers(store, request));
        router.get("/api/phr/v2/questionnaire/personal/{patient_id}/answer/{ques_map_id}", request -> answers(store, request));
        router.post("/api/phr/v2/forms/answers", request -> saveAnswers(store, request.json()));
        router.post("/api/phr/v2/questionnaire/personal/answers", request -> saveAnswers(store, request.json()));
        router.post("/api/phr/v2/forms/secondary/answers", request -> saveSections(store, request.json()));

        router.post("/api/phr/v2/patients/{patient_id}/forms/signature/{ques_map_id}/{entry_id}", request -> {
            JsonObject form = form(store, request.param("ques_map_id"));
            if (form == null) return Response.error(404, 404, "No such form");
            for (Part part : request.multipart()) {
                if (!"attachment".equals(part.name)) continue;
                synchronized (store) {
                    if (!form.has("SIGNATURES")) form.add("SIGNATURES", new JsonObject());
                    form.getAsJsonObject("SIGNATURES").addProperty(request.param("entry_id"), Base64.getEncoder().encodeToString(part.bytes));
                }
                return Response.ok();
            }
            return Response.error(400, 400, "No signature part");
        });
        router.get("/api/phr/v2/patients/{patient_id}/forms/signature/{ques_map_id}/{entry_id}", request -> {
            JsonObject form = form(store, request.param("ques_map_id"));
            JsonObject signatures = form == null ? null : form.getAsJsonObject("SIGNATURES");
            if (signatures == null || !signatures.has(request.param("entry_id"))) return Response.error(404, 404, "No signature");
            return Response.file("image/png", "signature.png", Base64.getDecoder().decode(signatures.get(request.param("entry_id")).getAsString()));
        });
        router.delete("/api/phr/v2/forms/signature/{ques_map_id}/{entry_id}", request -> {
            JsonObject form = form(store, request.param("ques_map_id"));
            JsonObject signatures = form == null ? null : form.getAsJsonObject("SIGNATURES");
            if (signatures == null || signatures.remove(request.param("entry_id")) == null) return Response.error(404, 404, "No signature");
            return Response.ok();
        });

        // The sections filled in from the patient's record.
        router.get("/api/phr/v1/patients/{patient_id}/personaldetail", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            JsonObject output = new JsonObject();
            Store.copy(patient, output, "BLOOD_GROUP", "BLOOD_GROUP", "EMERGENCY_CONTACT_NAME", "EMERGENCY_CONTACT_NAME",
                    "EMERGENCY_CONTACT_NUMBER", "EMERGENCY_CONTACT_NUMBER", "EMERGENCY_EXTN", "EMERGENCY_EXTN",
                    "EMPLOYMENT_STATUS", "EMPLOYMENT_STATUS", "ETHNICITY", "ETHNICITY", "FIRST_NAME", "FIRST_NAME",
                    "GENDER", "GENDER", "GENDER_IDENTITY", "GENDER_IDENTITY", "LANGUAGE", "LANGUAGE",
                    "LAST_NAME", "LAST_NAME", "MARITAL_STATUS", "MARITAL_STATUS", "PATIENT_ID", "PRACTICE_PATIENT_ID",
                    "RACE", "RACE", "SMOKING_STATUS", "SMOKING_STATUS");
            String birth = Store.text(patient, "DATE_OF_BIRTH");
            if (birth != null) output.addProperty("DOB", LocalDate.parse(birth).format(DISPLAY_DATE));
            output.add("requiredTabs", new JsonArray());
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/primarycontact", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            JsonObject output = new JsonObject();
            Store.copy(patient, output, "EMERGENCY_CONTACT_NAME", "EMERGENCY_CONTACT_NAME",
                    "EMERGENCY_CONTACT_NUMBER", "EMERGENCY_CONTACT_NUMBER", "EMERGENCY_EXTN", "EMERGENCY_EXTN",
                    "CITY", "CITY", "COUNTRY", "COUNTRY", "LINE_1", "LINE_1", "LINE_2", "LINE_2", "POSTALCODE", "POSTALCODE",
                    "POSTBOX_NO", "POSTBOX_NO", "STATE", "STATE", "EMAIL", "EMAILID", "FAX", "FAX", "ACC_LANDLINE", "LANDLINE",
                    "ACC_MOBILE", "MOBILE", "WORKPHONE", "WORKPHONE", "WORKPHONE_EXTN", "WORKPHONE_EXTN",
                    "CONTACT_PREFERENCE", "CONTACT_PREFERENCE");
            JsonArray caregivers = patient.getAsJsonArray("contacts");
            if (caregivers != null && caregivers.size() > 0) {
                Store.copy(caregivers.get(0).getAsJsonObject(), output, "FIRST_NAME", "CAREGIVER_FIRST_NAME", "LAST_NAME", "CAREGIVER_LAST_NAME");
            }
            // No contact details stored: no output, as for a patient without primary insurance.
            if (output.size() == 0) return noOutput();
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/insurance/primary", request -> {
            JsonObject primary = primaryInsurance(store, request.param("patient_id"));
            if (primary != null) return Response.output(ProfileRoutes.withType(primary.deepCopy()));
            return noOutput();
        });
        router.get("/api/phr/v1/languages", request -> {
            JsonObject languages = new JsonObject();
            for (JsonElement language : store.list("languages")) languages.add(language.getAsString(), language);
            return Response.output(languages);
        });

        // Health passport forms: name key -> the patient's form id.
        router.get("/api/phr/v2/health/passport/{patient_id}/questionnaire", request -> {
            JsonObject output = new JsonObject();
            for (JsonObject form : store.where("passport_forms", "PATIENT_ID", request.param("patient_id"))) {
                output.add(Store.text(form, "PASSPORT_KEY"), form.get("PATIENT_QUES_MAP_ID"));
            }
            return Response.output(output);
        });
        router.post("/api/phr/v2/health/passport/{patient_id}/populate", request -> {
            String patientId = request.param("patient_id");
            if (store.patient(patientId) == null) return StartRoutes.noPatient();
            for (JsonObject template : store.where("questionnaires", "TEMPLATE_ID", null)) {
                String key = Store.text(template, "PASSPORT_KEY");
                if (key == null) continue;
                boolean made = false;
                for (JsonObject form : store.where("passport_forms", "PATIENT_ID", patientId)) made |= key.equals(Store.text(form, "PASSPORT_KEY"));
                if (made) continue;
                JsonObject form = new JsonObject();
                form.addProperty("PATIENT_ID", patientId);
                form.addProperty("PATIENT_QUES_MAP_ID", store.newId());
                form.addProperty("PASSPORT_KEY", key);
                Store.copy(template, form, "TEMPLATE_ID", "TEMPLATE_ID", "NAME", "NAME");
                form.addProperty("ALLOW_PHR_EDITING", true);
                store.add("passport_forms", form);
            }
            return Response.ok();
        });
    }

    /** A success that holds nothing: {"code":0}, with no output_string. */
    private static Response noOutput() {
        JsonObject none = new JsonObject();
        none.addProperty("code", 0);
        return Response.json(200, none);
    }

    private static Response forms(Store store, Request request) {
        boolean past = "Past".equalsIgnoreCase(request.query("forms_type"));
        JsonArray found = new JsonArray();
        for (JsonElement element : StartRoutes.records(store, "forms", request)) {
            JsonObject form = element.getAsJsonObject();
            if (past != "true".equals(Store.text(form, "IS_SUBMITTED"))) continue;
            for (String key : KEPT_ONLY) form.remove(key);
            found.add(form);
        }
        return Response.output(found);
    }

    /** A form (either kind) by its map id, or null. */
    private static JsonObject form(Store store, String quesMapId) {
        JsonObject form = store.find("forms", "PATIENT_QUES_MAP_ID", quesMapId);
        return form != null ? form : store.find("passport_forms", "PATIENT_QUES_MAP_ID", quesMapId);
    }

    /** The template's questions, each with the form's stored answer for its entry. */
    private static Response answers(Store store, Request request) {
        JsonObject form = form(store, request.param("ques_map_id"));
        if (form == null) return Response.error(404, 404, "No such form");
        JsonObject template = store.find("questionnaires", "TEMPLATE_ID", Store.text(form, "TEMPLATE_ID"));
        JsonObject answers = form.has("ANSWERS") ? form.getAsJsonObject("ANSWERS") : new JsonObject();
        JsonObject signatures = form.has("SIGNATURES") ? form.getAsJsonObject("SIGNATURES") : new JsonObject();
        JsonArray questions = new JsonArray();
        if (template != null) {
            for (JsonElement element : template.getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject().deepCopy();
                String entryId = Store.text(question, "entry_id");
                JsonObject answer = entryId == null ? null : answers.getAsJsonObject(entryId);
                if (answer != null) {
                    Store.copy(answer, question, "answer", "answer", "multiple_answers", "multiple_answers",
                            "allergy_entries", "allergy_entries", "supplement_entries", "supplement_entries",
                            "medication_entries", "medication_entries");
                    if (answer.has("soap_entries") && question.has("soap_widget")) putSoapAnswers(question, answer);
                }
                if (entryId != null && signatures.has(entryId)) {
                    question.addProperty("signature_url", "/api/phr/v2/patients/" + Store.text(form, "PATIENT_ID")
                            + "/forms/signature/" + Store.text(form, "PATIENT_QUES_MAP_ID") + "/" + entryId);
                }
                questions.add(question);
            }
        }
        JsonObject output = new JsonObject();
        output.addProperty("is_filled", "true".equals(Store.text(form, "IS_FILLED")));
        output.addProperty("is_submitted", "true".equals(Store.text(form, "IS_SUBMITTED")));
        output.addProperty("allow_phr_editing", !"false".equals(Store.text(form, "ALLOW_PHR_EDITING")));
        Store.copy(form, output, "PATIENT_ID", "patient_id", "TEMPLATE_ID", "template_id", "PATIENT_QUES_MAP_ID", "ques_map_id");
        output.add("questions", questions);
        return Response.output(output);
    }

    private static void putSoapAnswers(JsonObject question, JsonObject answer) {
        JsonObject widget = question.getAsJsonObject("soap_widget");
        if (!widget.has("entries")) return;
        for (JsonElement sent : answer.getAsJsonObject("soap_entries").getAsJsonArray("soap_widget_answers")) {
            for (JsonElement entry : widget.getAsJsonArray("entries")) {
                if (Store.text(entry.getAsJsonObject(), "soap_entry_id").equals(Store.text(sent.getAsJsonObject(), "soap_entry_id"))) {
                    entry.getAsJsonObject().add("soap_entry_answer", sent.getAsJsonObject().get("soap_entry_value"));
                }
            }
        }
    }

    private static Response saveAnswers(Store store, JsonObject body) {
        JsonObject form = form(store, Store.text(body, "ques_map_id"));
        if (form == null) return Response.error(404, 404, "No such form");
        synchronized (store) {
            if (!form.has("ANSWERS")) form.add("ANSWERS", new JsonObject());
            for (JsonElement answer : body.getAsJsonArray("answers")) {
                form.getAsJsonObject("ANSWERS").add(Store.text(answer.getAsJsonObject(), "entry_id"), answer.deepCopy());
            }
            form.addProperty("IS_FILLED", true);
            Store.copy(body, form, "is_submitted", "IS_SUBMITTED");
        }
        return Response.ok();
    }

    /** The personal, contact and insurance sections go into the patient's record and primary insurance. */
    private static Response saveSections(Store store, JsonObject body) {
        JsonObject patient = store.patient(Store.text(body, "patient_id"));
        if (patient == null) return StartRoutes.noPatient();
        synchronized (store) {
            if (body.has("personal")) {
                JsonObject personal = body.getAsJsonObject("personal");
                Store.copy(personal, patient, "PER_FIRST_NAME", "FIRST_NAME", "PER_LAST_NAME", "LAST_NAME",
                        "DOB", "DATE_OF_BIRTH", "PER_GENDER", "GENDER", "PER_GENDER_IDENTITY", "GENDER_IDENTITY",
                        "PER_BLOOD_GROUP", "BLOOD_GROUP", "PER_RACE", "RACE", "PER_ETHNICITY", "ETHNICITY",
                        "PER_EMP_STATUS", "EMPLOYMENT_STATUS", "PER_MARITAL_STATUS", "MARITAL_STATUS",
                        "PER_SMOKING_STATUS", "SMOKING_STATUS", "PER_LANGUAGE", "LANGUAGE");
            }
            if (body.has("contact")) {
                Store.copy(body.getAsJsonObject("contact"), patient, "PER_EMERGENCY_CONTACT_NAME", "EMERGENCY_CONTACT_NAME",
                        "PER_EMERGENCY_CONTACT_NUMBER", "EMERGENCY_CONTACT_NUMBER", "PER_EMERGENCY_EXTN", "EMERGENCY_EXTN",
                        "PER_EMAILID", "EMAIL", "PER_LAND_LINE", "ACC_LANDLINE", "PER_MOBILE", "ACC_MOBILE",
                        "PER_WORKPHONE", "WORKPHONE", "PER_WORKPHONE_EXTN", "WORKPHONE_EXTN", "PER_FAX", "FAX",
                        "PER_CONTACT_PREFERENCE", "CONTACT_PREFERENCE", "PER_ADDRESS_LINE1", "LINE_1",
                        "PER_ADDRESS_LINE2", "LINE_2", "PER_CITY", "CITY", "PER_STATE", "STATE", "PER_COUNTRY", "COUNTRY",
                        "PER_POSTALCODE", "POSTALCODE", "PER_POSTBOX_NO", "POSTBOX_NO");
            }
            if (body.has("insurance")) {
                JsonObject sent = body.getAsJsonObject("insurance");
                JsonObject insurance = primaryInsurance(store, Store.text(patient, "PATIENT_ID"));
                if (insurance == null) {
                    insurance = new JsonObject();
                    insurance.addProperty("INSURED_ID", store.newId());
                    insurance.addProperty("PATIENT_ID", Store.text(patient, "PATIENT_ID"));
                    insurance.addProperty("IS_PRIMARY", true);
                    store.add("insurances", insurance);
                }
                for (String key : sent.keySet()) {
                    if (key.equals(key.toUpperCase(Locale.ENGLISH)) && !key.equals("INSURED_ID")) Store.copy(sent, insurance, key, key);
                }
                Store.copy(sent, insurance, "from_date", "PLAN_FROM_DATE", "to_date", "PLAN_TO_DATE", "COMPANY_NAME", "PAYER_NAME",
                        "COMPANY_CODE", "PAYER_ID", "birth_date", "DATE_OF_BIRTH");
            }
        }
        return Response.ok();
    }

    /** The patient's primary insurance, else the first one, else null. */
    private static JsonObject primaryInsurance(Store store, String patientId) {
        JsonObject first = null;
        for (JsonObject insurance : store.where("insurances", "PATIENT_ID", patientId)) {
            if ("true".equals(Store.text(insurance, "IS_PRIMARY"))) return insurance;
            if (first == null) first = insurance;
        }
        return first;
    }
}
