/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * messages (inbox and sent lists, detail, send, delete, attachments, the providers and
 * groups one can write to), documents (list, upload, download, delete, folders, share with
 * providers or with other contacts), the contacts documents are shared with, support requests and
 * push-notification device registration.
 *
 * Store lists: "messages" (MESSAGE_TYPE inbox or sent; list fields plus the detail's CONTENT,
 * ATTACHMENTS and RECEIVERS), "message_attachments", "message_groups", "documents" (the file is
 * kept base64 in DATA and left out of lists), "document_categories" (folders; the app sends
 * them without a patient id, so they belong to the account), "document_types", "document_shares",
 * "contacts" (shared with the profile routes), "support_requests", "support_files", "devices".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import standin.server.Router.Part;
import standin.server.Router.Request;
import standin.server.Router.Response;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;

final class MessageAndDocumentRoutes {

    private MessageAndDocumentRoutes() {
    }

    private static final DateTimeFormatter LIST_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter LIST_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    static void register(Router router, Store store) {
        // Messages.
        router.get("/api/phr/v1/patients/{patient_id}/messages", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : StartRoutes.records(store, "messages", request)) {
                JsonObject message = element.getAsJsonObject();
                if (message.has("MESSAGE_TYPE") && !Store.text(message, "MESSAGE_TYPE").equals(request.query("message_type"))) continue;
                found.add(message);
            }
            return Response.output(Store.page(found, request.query("from_range"), request.query("to_range")));
        });
        router.get("/api/phr/v1/messages/{message_id}", request -> {
            JsonObject message = store.find("messages", "MESSAGE_ID", request.param("message_id"));
            if (message == null) return Response.error(404, 404, "No such message");
            synchronized (store) {
                message.addProperty("STATUS", 1);
            }
            JsonObject output = new JsonObject();
            Store.copy(message, output, "MESSAGE_ID", "message_id", "DATE", "date", "SUBJECT", "subject",
                    "CONTENT", "content", "TYPE", "type", "OWNER_ID", "owner_id");
            JsonObject sender = new JsonObject();
            Store.copy(message, sender, "FROM_NAME", "sender_name", "FROM_ID", "sender_id");
            output.add("sender", sender);
            output.add("attachments", message.has("ATTACHMENTS") ? message.get("ATTACHMENTS").deepCopy() : new JsonArray());
            output.add("receivers", message.has("RECEIVERS") ? message.get("RECEIVERS").deepCopy() : new JsonObject());
            return Response.output(output);
        });
        // The lists delete by the recipient id, the opened message by its message id.
        router.delete("/api/phr/v1/messages/{message_receipient_id}",
                request -> store.remove("messages", "MESSAGE_RECIPIENT_ID", request.param("message_receipient_id")) == 0
                        && store.remove("messages", "MESSAGE_ID", request.param("message_receipient_id")) == 0
                        ? Response.error(404, 404, "No such message") : Response.ok());
        router.post("/api/phr/v1/messages/attachments/file", request -> {
            for (Part part : request.multipart()) {
                if (!"file".equals(part.name)) continue;
                JsonObject attachment = new JsonObject();
                String attachmentId = store.newId();
                attachment.addProperty("attachment_id", attachmentId);
                attachment.addProperty("attachment_name", part.fileName);
                attachment.addProperty("CONTENT_TYPE", part.contentType);
                attachment.addProperty("DATA", Base64.getEncoder().encodeToString(part.bytes));
                store.add("message_attachments", attachment);
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 0);
                JsonObject id = new JsonObject();
                id.addProperty("attachment_id", attachmentId);
                answer.add("attachment", id);
                return Response.json(200, answer);
            }
            return Response.error(400, 400, "No file part");
        });
        router.get("/api/phr/v1/messages/{message_id}/attachments/{attachment_id}/download", request -> {
            JsonObject attachment = store.find("message_attachments", "attachment_id", request.param("attachment_id"));
            if (attachment == null) return Response.error(404, 404, "No such attachment");
            return Response.file(Store.text(attachment, "CONTENT_TYPE"), Store.text(attachment, "attachment_name"),
                    Base64.getDecoder().decode(Store.text(attachment, "DATA")));
        });
        router.post("/api/phr/v1/messages", request -> send(store, request.json()));
        router.get("/api/phr/v1/patients/{patient_id}/messages/providers", request -> {
            String practiceId = request.query("practice_id");
            JsonArray groups = new JsonArray();
            for (JsonObject group : store.where("message_groups", "PRACTICE_ID", practiceId)) groups.add(group.deepCopy());
            JsonArray physicians = new JsonArray();
            for (JsonObject member : store.where("members", "PRACTICE_ID", practiceId)) {
                JsonObject item = new JsonObject();
                Store.copy(member, item, "FULL_NAME", "MEMBER_NAME", "MEMBER_ID", "MEMBER_ID", "PREFIX", "PREFIX",
                        "DEGREE", "DEGREE", "SPECIALIZATION", "SPECIALIZATION", "GENDER", "GENDER",
                        "FIRST_NAME", "FIRST_NAME", "LAST_NAME", "LAST_NAME");
                String prefix = Store.text(member, "PREFIX");
                item.addProperty("MEMBER_NAME_WITH_TITLE", (prefix == null || prefix.isBlank() ? "" : prefix + ". ") + Store.text(member, "FULL_NAME"));
                physicians.add(item);
            }
            JsonObject output = new JsonObject();
            output.add("group_list", groups);
            output.add("physician_list", physicians);
            return Response.output(output);
        });
        router.get("/api/phr/v1/practices/{practice_id}/providers?phr_message_preference=true", request -> {
            JsonArray members = new JsonArray();
            for (JsonObject member : store.where("members", "PRACTICE_ID", request.param("practice_id"))) {
                members.add(AppointmentRoutes.facilityMember(member));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("facility_members", Store.page(members, request.query("start_index"), request.query("count")));
            return Response.json(200, answer);
        });

        // Documents.
        router.get("/api/phr/v1/patients/{patient_id}/documents", request -> {
            String filter = request.query("filter");
            String categoryId = request.query("category_id");
            String type = request.query("type");
            JsonArray found = new JsonArray();
            for (JsonElement element : StartRoutes.records(store, "documents", request)) {
                JsonObject document = element.getAsJsonObject();
                boolean fromPractice = Store.text(document, "SENT_BY") != null && !Store.text(document, "SENT_BY").isEmpty();
                boolean shared = document.has("SHARED_BY_ME_PRAC_NAME") && document.getAsJsonArray("SHARED_BY_ME_PRAC_NAME").size() > 0;
                if ("Sharedtome".equals(filter) && !fromPractice || "Sharedbyme".equals(filter) && (fromPractice || !shared)) continue;
                if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(Store.text(document, "CATEGORY_ID"))) continue;
                if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(Store.text(document, "FILE_TYPE"))) continue;
                document.remove("DATA");
                found.add(document);
            }
            return Response.output(Store.page(found, request.query("from_range"), request.query("to_range")));
        });
        router.post("/api/phr/v2/patients/{patient_id}/document/upload", request -> {
            JsonObject document = new JsonObject();
            document.addProperty("PATIENT_ID", request.param("patient_id"));
            document.addProperty("FILE_ID", store.newId());
            document.addProperty("TIME_OF_UPLOAD", String.valueOf(System.currentTimeMillis()));
            document.addProperty("DATE", LocalDateTime.now().format(LIST_DATE));
            document.addProperty("READ_STATUS", true);
            document.add("SHARED_BY_ME_PRAC_NAME", new JsonArray());
            for (Part part : request.multipart()) {
                if ("document".equals(part.name)) {
                    String name = part.fileName == null ? "document" : part.fileName;
                    document.addProperty("FILE_NAME", name);
                    document.addProperty("FILE_SIZE", String.valueOf(part.bytes.length));
                    document.addProperty("FILE_TYPE", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH) : "");
                    document.addProperty("CONTENT_TYPE", part.contentType);
                    document.addProperty("DATA", Base64.getEncoder().encodeToString(part.bytes));
                } else if ("category_id".equals(part.name)) {
                    document.addProperty("CATEGORY_ID", part.text());
                    JsonObject category = store.find("document_categories", "CATEGORY_ID", part.text());
                    if (category != null) document.add("CATEGORY_NAME", category.get("CATEGORY_NAME"));
                } else if ("health_passport".equals(part.name)) {
                    document.addProperty("HEALTH_PASSPORT", part.text());
                }
            }
            if (!document.has("DATA")) return Response.error(400, 400, "No document part");
            store.add("documents", document);
            return Response.ok();
        });
        router.get("/api/phr/v2/patients/{patient_id}/file/{file_id}?download=false", request -> {
            JsonObject document = store.find("documents", "FILE_ID", request.param("file_id"));
            if (document == null) return Response.error(404, 404, "No such document");
            synchronized (store) {
                document.addProperty("READ_STATUS", true);
            }
            if (!document.has("DATA")) {
                return Response.pdf(Store.text(document, "FILE_NAME"), Store.text(document, "FILE_NAME"),
                        "Shared on " + Store.text(document, "DATE"));
            }
            return Response.file(Store.text(document, "CONTENT_TYPE"), Store.text(document, "FILE_NAME"),
                    Base64.getDecoder().decode(Store.text(document, "DATA")));
        });
        router.delete("/api/phr/v2/patients/{patient_id}/document",
                request -> store.remove("documents", "FILE_ID", request.query("document_id")) == 0
                        ? Response.error(404, 404, "No such document") : Response.ok());
        router.get("/api/phr/v2/patients/{patient_id}/document/restriction", request -> {
            JsonObject practice = store.practice(request.query("practice_id"));
            JsonObject output = new JsonObject();
            output.addProperty("is_document_share_allowed", practice == null || !"false".equals(Store.text(practice, "DOCUMENT_SHARE_ALLOWED")));
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/members", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            JsonArray members = new JsonArray();
            for (JsonElement practiceId : patient.getAsJsonArray("PRACTICE_IDS")) {
                JsonObject practice = store.practice(practiceId.getAsString());
                for (JsonObject member : store.where("members", "PRACTICE_ID", practiceId.getAsString())) {
                    JsonObject item = new JsonObject();
                    Store.copy(member, item, "FULL_NAME", "FULL_NAME", "MEMBER_ID", "MEMBER_ID", "PREFIX", "PREFIX",
                            "SPECIALIZATION", "SPECIALIZATION", "PRACTICE_ID", "PRACTICE_ID");
                    if (practice != null) item.add("PRACTICE_NAME", practice.get("PRACTICE_NAME"));
                    members.add(item);
                }
            }
            return Response.output(members);
        });
        router.post("/api/phr/v1/patients/{patient_id}/share", request -> {
            JsonObject body = request.json();
            synchronized (store) {
                for (JsonElement target : body.getAsJsonArray("to_list")) {
                    JsonObject practice = store.practice(Store.text(target.getAsJsonObject(), "practice_id"));
                    String practiceName = practice == null ? Store.text(target.getAsJsonObject(), "practice_id") : Store.text(practice, "PRACTICE_NAME");
                    for (JsonElement fileId : body.getAsJsonArray("document_list")) {
                        JsonObject document = store.find("documents", "FILE_ID", fileId.getAsString());
                        if (document == null) continue;
                        if (!document.has("SHARED_BY_ME_PRAC_NAME")) document.add("SHARED_BY_ME_PRAC_NAME", new JsonArray());
                        JsonArray names = document.getAsJsonArray("SHARED_BY_ME_PRAC_NAME");
                        if (!names.contains(new JsonPrimitive(practiceName))) names.add(practiceName);
                    }
                }
            }
            return share(store, request, body);
        });
        router.post("/api/phr/v1/patients/{patient_id}/sharedocuments", request -> share(store, request, request.json()));

        // Folders: the first list of the output is the folders, the second the file types.
        router.get("/api/phr/v1/category", request -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : store.where("document_categories", "PATIENT_ID", null)) {
                String owner = Store.text(category, "PATIENT_ID");
                if (owner == null || owner.equals(request.query("patient_id"))) categories.add(category.deepCopy());
            }
            JsonArray output = new JsonArray();
            output.add(categories);
            output.add(store.list("document_types").deepCopy());
            return Response.output(output);
        });
        router.post("/api/phr/v1/category", request -> {
            JsonObject category = new JsonObject();
            String now = String.valueOf(System.currentTimeMillis());
            category.addProperty("CATEGORY_ID", store.newId());
            category.addProperty("CREATED_ON", now);
            category.addProperty("MODIFIED_ON", now);
            category.addProperty("IS_DELETED", false);
            Store.copy(request.json(), category, "name", "CATEGORY_NAME", "description", "CATEGORY_DESCRIPTION");
            store.add("document_categories", category);
            return Response.ok();
        });
        router.put("/api/phr/v1/category", request -> {
            Response response = ClinicalListRoutes.update(store, "document_categories", "CATEGORY_ID", request, "category_id",
                    "name", "CATEGORY_NAME", "description", "CATEGORY_DESCRIPTION");
            JsonObject category = store.find("document_categories", "CATEGORY_ID", Store.text(request.json(), "category_id"));
            if (category != null) {
                synchronized (store) {
                    category.addProperty("MODIFIED_ON", String.valueOf(System.currentTimeMillis()));
                    for (JsonObject document : store.where("documents", "CATEGORY_ID", Store.text(category, "CATEGORY_ID"))) {
                        document.add("CATEGORY_NAME", category.get("CATEGORY_NAME"));
                    }
                }
            }
            return response;
        });
        router.delete("/api/phr/v1/category/{category_id}",
                request -> store.remove("document_categories", "CATEGORY_ID", request.param("category_id")) == 0
                        ? Response.error(404, 404, "No such folder") : Response.ok());

        // Contacts to share documents with: the ones with an e-mail address.
        router.get("/api/phr/v1/patients/{patient_id}/getpharmacydetails", request -> {
            JsonArray details = new JsonArray();
            for (JsonObject contact : ProfileRoutes.contacts(store, request.param("patient_id"))) {
                if (Store.text(contact, "EMAIL_ID") == null) continue;
                JsonObject item = new JsonObject();
                Store.copy(contact, item, "EMAIL_ID", "EMAIL_ID", "PHARMACY_NAME", "NAME", "PATIENT_PHARMA_MAP_ID", "ID");
                details.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("Patient_Details", details);
            return Response.json(200, answer);
        });
        router.post("/api/phr/v1/patients/{patient_id}/contacts/multiple", request -> {
            JsonArray newIds = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray("contacts")) {
                JsonObject contact = new JsonObject();
                String mapId = store.newId();
                contact.addProperty("PATIENT_ID", request.param("patient_id"));
                contact.addProperty("PHARMACY_ID", store.newId());
                contact.addProperty("PATIENT_PHARMA_MAP_ID", mapId);
                Store.copy(element.getAsJsonObject(), contact, "Contact_Type", "CONTACT_TYPE", "EmailID", "EMAIL_ID",
                        "Pharmacy_Name", "PHARMACY_NAME");
                store.add("contacts", contact);
                newIds.add(mapId);
            }
            JsonObject output = new JsonObject();
            output.add("new_contacts", newIds);
            return Response.output(output);
        });

        // Support.
        router.post("/api/phr/v1/secure_sharing", request -> {
            JsonArray attachments = new JsonArray();
            for (Part part : request.multipart()) {
                JsonObject file = new JsonObject();
                String fileId = store.newId();
                file.addProperty("file_id", fileId);
                file.addProperty("FILE_NAME", part.fileName);
                file.addProperty("DATA", Base64.getEncoder().encodeToString(part.bytes));
                store.add("support_files", file);
                JsonObject id = new JsonObject();
                id.addProperty("file_id", fileId);
                attachments.add(id);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("attachments", attachments);
            return Response.json(200, answer);
        });
        router.post("/api/phr/v1/support", request -> {
            JsonObject support = request.json();
            support.addProperty("SUPPORT_ID", store.newId());
            store.add("support_requests", support);
            return Response.ok();
        });

        // Push notifications: one installation id per patient, devices registered under it.
        router.get("/api/phr/v1/patients/{patient_id}/notification/insid", request -> {
            JsonObject patient = store.patient(request.param("patient_id"));
            if (patient == null) return StartRoutes.noPatient();
            synchronized (store) {
                if (!patient.has("INSTALLATION_ID")) patient.addProperty("INSTALLATION_ID", store.newId());
            }
            JsonObject output = new JsonObject();
            output.add("installation_id", patient.get("INSTALLATION_ID"));
            return Response.output(output);
        });
        router.post("/api/phr/v1/patients/{patient_id}/notification/register", request -> {
            JsonObject device = request.json();
            String requestId = store.newId();
            device.addProperty("PATIENT_ID", request.param("patient_id"));
            device.addProperty("req_id", requestId);
            store.add("devices", device);
            JsonObject output = new JsonObject();
            output.addProperty("req_id", requestId);
            return Response.output(output);
        });
        router.post("/api/phr/v1/patients/{patient_id}/notification/unregister", request -> {
            store.remove("devices", "PATIENT_ID", request.param("patient_id"));
            return Response.ok();
        });
    }

    /** Keeps a sent message in the shape both the list and the detail read. */
    private static Response send(Store store, JsonObject body) {
        JsonObject patient = store.patient(Store.text(body, "patient_id"));
        if (patient == null) return StartRoutes.noPatient();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        JsonObject message = new JsonObject();
        message.addProperty("MESSAGE_ID", store.newId());
        message.addProperty("MESSAGE_RECIPIENT_ID", store.newId());
        message.addProperty("MESSAGE_TYPE", "sent");
        message.addProperty("MESSAGE_DATE", now.format(LIST_DATE));
        message.addProperty("MESSAGE_TIME", now.format(LIST_TIME));
        message.addProperty("DATE", now.atZone(ZoneId.systemDefault()).toOffsetDateTime().toString());
        message.addProperty("STATUS", 1);
        message.addProperty("FROM_ID", Store.text(patient, "PATIENT_ID"));
        message.addProperty("FROM_NAME", Store.text(patient, "FIRST_NAME") + " " + Store.text(patient, "LAST_NAME"));
        Store.copy(body, message, "patient_id", "PATIENT_ID", "practice_id", "PRACTICE_ID", "practice_id", "TO_SPACE",
                "subject", "SUBJECT", "content", "CONTENT", "owner_id", "OWNER_ID");
        JsonArray members = new JsonArray();
        for (JsonElement receiver : body.getAsJsonArray("receivers")) {
            JsonObject member = store.find("members", "MEMBER_ID", Store.text(receiver.getAsJsonObject(), "member_id"));
            if (member == null) continue;
            JsonObject item = new JsonObject();
            Store.copy(member, item, "MEMBER_ID", "member_id", "FULL_NAME", "member_name");
            members.add(item);
        }
        JsonObject group = store.find("message_groups", "GROUP_ID", Store.text(body, "group_id"));
        message.addProperty("TYPE", group == null ? "Member" : "Group");
        if (group != null) {
            Store.copy(group, message, "GROUP_ID", "TO_ID", "GROUP_NAME", "TO_NAME");
        } else if (members.size() > 0) {
            Store.copy(members.get(0).getAsJsonObject(), message, "member_id", "TO_ID", "member_name", "TO_NAME");
        }
        JsonObject receivers = new JsonObject();
        receivers.add("members", members);
        receivers.add("patients", new JsonArray());
        message.add("RECEIVERS", receivers);
        JsonArray attachments = new JsonArray();
        if (body.has("attachments")) {
            for (JsonElement element : body.getAsJsonArray("attachments")) {
                JsonObject stored = store.find("message_attachments", "attachment_id", Store.text(element.getAsJsonObject(), "attachment_id"));
                if (stored == null) continue;
                JsonObject item = new JsonObject();
                Store.copy(stored, item, "attachment_id", "attachment_id", "attachment_name", "attachment_name");
                attachments.add(item);
            }
        }
        message.add("ATTACHMENTS", attachments);
        message.addProperty("HAS_ATTACHMENTS", attachments.size() > 0);
        store.add("messages", message);
        return Response.ok();
    }

    private static Response share(Store store, Request request, JsonObject body) {
        body.addProperty("PATIENT_ID", request.param("patient_id"));
        body.addProperty("SHARE_ID", store.newId());
        store.add("document_shares", body);
        return Response.ok();
    }
}
