/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * billing (invoices and statements with their details and PDFs, receipts and their PDFs),
 * cards on file (list, edit, delete, the practice's merchant accounts, the card group) and the
 * practice's pages (about: facilities and providers; announcements; useful information).
 *
 * Store lists: "invoices" (IS_STATEMENT false: the bill's own fields plus DUE, BILL_TYPE,
 * BILL_STATUS, HISTORY_ID; IS_STATEMENT true: STATEMENT_ID, the statement's amounts and its
 * invoice_details), "receipts", "cards" (IS_PHR_CARD true for the patient's own cards),
 * "merchant_accounts", "card_groups", "announcements", "useful_info"; facilities and providers
 * come from "facilities" and "members". New cards are only saved through the card gateway, which
 * declines (see the appointment routes), so the app adds none.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Request;
import standin.server.Router.Response;

final class BillingAndPracticeRoutes {

    private BillingAndPracticeRoutes() {
    }

    static void register(Router router, Store store) {
        router.get("/api/phr/v1/patients/{patient_id}/invoice", request -> {
            JsonArray invoices = Store.page(StartRoutes.records(store, "invoices", request), request.query("from_range"), request.query("to_range"));
            JsonObject bills = new JsonObject();
            JsonObject statements = new JsonObject();
            JsonObject facilities = new JsonObject();
            for (JsonElement element : invoices) {
                JsonObject invoice = element.getAsJsonObject();
                if ("true".equals(Store.text(invoice, "IS_STATEMENT"))) {
                    JsonObject statement = new JsonObject();
                    Store.copy(invoice, statement, "STATEMENT_AMOUNT", "STATEMENT_AMOUNT", "CURRENT_STATEMENT_DUE",
                            "CURRENT_STATEMENT_DUE", "CURRENT_STATEMENT_PAYMENT_REQUEST", "CURRENT_STATEMENT_PAYMENT_REQUEST",
                            "IS_STATEMENT_PAID", "IS_STATEMENT_PAID", "FACILITY_IDS", "FACILITY_IDS");
                    statements.add(Store.text(invoice, "STATEMENT_ID"), statement);
                    if (invoice.has("FACILITY_IDS")) {
                        for (JsonElement id : invoice.getAsJsonArray("FACILITY_IDS")) putFacility(store, facilities, id.getAsString());
                    }
                } else {
                    JsonObject bill = new JsonObject();
                    Store.copy(invoice, bill, "DUE", "DUE", "BILL_TYPE", "BILL_TYPE", "BILL_STATUS", "BILL_STATUS");
                    bills.add(Store.text(invoice, "EHR_BILL_ID"), bill);
                    putFacility(store, facilities, Store.text(invoice, "FACILITY_ID"));
                }
            }
            JsonObject output = new JsonObject();
            output.add("INVOICES_LIST", invoices);
            output.add("EHR_INVOICES_LIST", bills);
            output.add("STATEMENT_MAP", statements);
            output.add("FACILITIES_LIST", facilities);
            putPracticeMoney(store, output, request);
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/bills/{phr_bill_id}", request -> {
            JsonObject bill = store.find("invoices", "PHR_BILL_ID", request.param("phr_bill_id"));
            if (bill == null) return Response.error(404, 404, "No such bill");
            JsonObject sharedBy = new JsonObject();
            sharedBy.add("member_id", bill.get("BILL_PROVIDER_ID"));
            JsonObject history = new JsonObject();
            history.add("phr_bill_data_id", bill.get("HISTORY_ID"));
            history.add("shared_by", sharedBy);
            JsonArray histories = new JsonArray();
            histories.add(history);
            JsonObject output = new JsonObject();
            output.add("history", histories);
            Store.copy(bill, output, "BILL_NUMBER", "bill_number", "MERCHANT_ACCOUNT_ID", "merchant_account_id",
                    "BILL_AMOUNT", "bill_amount", "DUE", "due_amount", "BILL_STATUS", "bill_status", "BILL_DATE", "time",
                    "IS_PARTIAL_PAYMENT_ALLOWED", "is_partial_payment_allowed", "MINIMUM_PAYMENT_AMOUNT", "minimum_payment_amount");
            output.addProperty("is_paid", "Paid".equalsIgnoreCase(Store.text(bill, "BILL_STATUS")));
            output.add("facility", facility(store, Store.text(bill, "FACILITY_ID")));
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/bills/{phr_bill_id}/history/{phr_bill_data_id}/download", request -> {
            JsonObject bill = store.find("invoices", "PHR_BILL_ID", request.param("phr_bill_id"));
            if (bill == null) return Response.error(404, 404, "No such bill");
            return Response.pdf("Invoice-" + Store.text(bill, "BILL_NUMBER") + ".pdf", "Invoice " + Store.text(bill, "BILL_NUMBER"),
                    "Date: " + Store.text(bill, "BILL_DATE"), "Amount: " + Store.text(bill, "BILL_AMOUNT"), "Due: " + Store.text(bill, "DUE"));
        });
        router.get("/api/phr/v1/patients/{patient_id}/statements/{statement_id}", request -> {
            JsonObject statement = store.find("invoices", "STATEMENT_ID", request.param("statement_id"));
            if (statement == null) return Response.error(404, 404, "No such statement");
            JsonObject sharedBy = new JsonObject();
            sharedBy.add("member_id", statement.get("BILL_PROVIDER_ID"));
            JsonObject output = new JsonObject();
            output.add("invoice_details", statement.has("invoice_details") ? statement.get("invoice_details").deepCopy() : new JsonArray());
            Store.copy(statement, output, "STATEMENT_ID", "phr_statement_id", "MERCHANT_ACCOUNT_ID", "merchant_account_id",
                    "CURRENT_STATEMENT_PAYMENT_REQUEST", "payment_requested", "IS_PARTIAL_PAYMENT_ALLOWED",
                    "is_partial_payment_allowed", "MINIMUM_PAYMENT_AMOUNT", "minimum_payment_amount", "IS_STATEMENT_PAID", "is_paid");
            output.add("shared_by", sharedBy);
            JsonArray facilityIds = statement.getAsJsonArray("FACILITY_IDS");
            output.add("facility", facility(store, facilityIds == null || facilityIds.size() == 0 ? null : facilityIds.get(0).getAsString()));
            return Response.output(output);
        });
        router.get("/api/phr/v2/patients/{patient_id}/invoices/{statement_id}?is_statement=true&format=pdf", request -> {
            JsonObject statement = store.find("invoices", "STATEMENT_ID", request.param("statement_id"));
            if (statement == null) return Response.error(404, 404, "No such statement");
            return Response.pdf("Statement.pdf", "Statement", "Date: " + Store.text(statement, "BILL_DATE"),
                    "Amount: " + Store.text(statement, "STATEMENT_AMOUNT"), "Due: " + Store.text(statement, "CURRENT_STATEMENT_DUE"));
        });
        router.get("/api/phr/v1/patients/{patient_id}/receipt", request -> {
            JsonArray receipts = Store.page(StartRoutes.records(store, "receipts", request), request.query("from_range"), request.query("to_range"));
            JsonObject facilities = new JsonObject();
            for (JsonElement receipt : receipts) putFacility(store, facilities, Store.text(receipt.getAsJsonObject(), "FACILITY_ID"));
            JsonObject output = new JsonObject();
            output.add("RECEIPT_LIST", receipts);
            output.add("FACILITIES_LIST", facilities);
            putPracticeMoney(store, output, request);
            return Response.output(output);
        });
        router.get("/api/phr/v1/patients/{patient_id}/receipts/{phr_receipt_id}/download", request -> {
            JsonObject receipt = store.find("receipts", "PHR_RECEIPT_ID", request.param("phr_receipt_id"));
            if (receipt == null) receipt = store.find("receipts", "EHR_RECEIPT_ID", request.param("phr_receipt_id"));
            if (receipt == null) return Response.error(404, 404, "No such receipt");
            return Response.pdf("Receipt-" + Store.text(receipt, "RECEIPT_NUMBER") + ".pdf", "Receipt " + Store.text(receipt, "RECEIPT_NUMBER"),
                    "Date: " + Store.text(receipt, "RECEIPT_DATE"), "Amount: " + Store.text(receipt, "RECEIPT_AMOUNT"));
        });

        // Cards on file.
        router.get("/api/phr/v1/patients/{patient_id}/cards", request -> {
            String merchantId = request.query("merchant_id");
            JsonArray patientCards = new JsonArray();
            JsonArray practiceCards = new JsonArray();
            for (JsonElement element : StartRoutes.records(store, "cards", request)) {
                JsonObject card = element.getAsJsonObject();
                if (merchantId != null && !merchantId.isEmpty() && !merchantId.equals(Store.text(card, "MERCHANT_ACCOUNT_ID"))) continue;
                ("true".equals(Store.text(card, "IS_PHR_CARD")) ? patientCards : practiceCards).add(card);
            }
            JsonObject patient = store.patient(request.param("patient_id"));
            JsonObject address = new JsonObject();
            if (patient != null) {
                Store.copy(patient, address, "COUNTRY", "COUNTRY", "CITY", "CITY", "STATE", "STATE", "POSTALCODE", "POSTALCODE",
                        "LINE_1", "LINE_1", "LINE_2", "LINE_2");
            }
            JsonObject common = store.data().getAsJsonObject("patient_common_data");
            JsonObject practice = store.practice(request.query("practice_id"));
            JsonObject output = new JsonObject();
            output.add("patient_address", address);
            output.add("country_list", common != null && common.has("COUNTRY") ? common.get("COUNTRY").deepCopy() : new JsonObject());
            output.addProperty("allow_prac_card_deletion", practice != null && "true".equals(Store.text(practice, "ALLOW_PRAC_CARD_DELETION")));
            output.add("patient_cards", patientCards);
            output.add("practice_cards", practiceCards);
            return Response.output(output);
        });
        router.put("/api/phr/v1/card", request -> ClinicalListRoutes.update(store, "cards", "TOKEN_ID", request, "token_id",
                "is_primary_card", "IS_PRIMARY_CARD", "nick_name", "CARD_NICK_NAME", "street_address1", "STREET_ADDRESS1",
                "street_address2", "STREET_ADDRESS2", "country", "COUNTRY", "state", "STATE", "city", "CITY", "zipcode", "ZIP"));
        router.delete("/api/phr/v1/card", request -> ClinicalListRoutes.remove(store, "cards", "TOKEN_ID", request, "token_id"));
        router.get("/api/phr/v1/patients/{patient_id}/merchant-account", request -> {
            JsonArray accounts = new JsonArray();
            for (JsonObject account : store.where("merchant_accounts", "PRACTICE_ID", request.query("practice_id"))) accounts.add(account.deepCopy());
            return Response.output(accounts);
        });
        // One card group per patient and practice, made on first use.
        router.post("/api/phr/v1/card/group", request -> {
            JsonObject body = request.json();
            JsonObject group = null;
            for (JsonObject candidate : store.where("card_groups", "PATIENT_ID", Store.text(body, "patient_id"))) {
                if (Store.text(body, "practice_id").equals(Store.text(candidate, "PRACTICE_ID"))) group = candidate;
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("group_id", store.newId());
                Store.copy(body, group, "patient_id", "PATIENT_ID", "practice_id", "PRACTICE_ID");
                store.add("card_groups", group);
            }
            JsonObject output = new JsonObject();
            output.add("group_id", group.get("group_id"));
            return Response.output(output);
        });

        // The practice's pages.
        router.get("/api/phr/v1/practices/{practice_id}/about", request -> {
            String practiceId = request.param("practice_id");
            JsonArray facilities = new JsonArray();
            for (JsonObject facility : store.where("facilities", "PRACTICE_ID", practiceId)) {
                JsonObject item = new JsonObject();
                Store.copy(facility, item, "FACILITY_NAME", "FACILITY_NAME", "FACILITY_ID", "FACILITY_ID", "DIRECTION", "DIRECTION",
                        "LINE_1", "LINE_1", "LINE_2", "LINE_2", "PHONE", "LANDLINE");
                facilities.add(item);
            }
            JsonArray providers = new JsonArray();
            for (JsonObject member : store.where("members", "PRACTICE_ID", practiceId)) {
                JsonObject item = new JsonObject();
                Store.copy(member, item, "FULL_NAME", "FULL_NAME", "PREFIX", "PREFIX", "DEGREE", "DEGREE", "SPECIALIZATION", "SPECIALIZATION");
                providers.add(item);
            }
            JsonArray usefulInfo = new JsonArray();
            for (JsonObject info : store.where("useful_info", "PRACTICE_ID", practiceId)) {
                JsonObject item = new JsonObject();
                Store.copy(info, item, "Info_id", "Info_id", "Time", "Time", "Category", "Category");
                usefulInfo.add(item);
            }
            JsonObject output = new JsonObject();
            output.addProperty("PRACTICE_ID", practiceId);
            output.add("FACILITIES_LIST", facilities);
            output.add("PROVIDERS_LIST", providers);
            output.add("USEFULINFO_LIST", usefulInfo);
            return Response.output(output);
        });
        router.get("/api/phr/v1/usefulinfo/{info_id}", request -> {
            JsonObject info = store.find("useful_info", "Info_id", request.param("info_id"));
            if (info == null) return Response.error(404, 404, "No such information");
            JsonObject output = new JsonObject();
            output.add("DTAILED_INFO", info.get("DTAILED_INFO"));
            return Response.output(output);
        });
        // Announcements: keyed by the practice's announcement id; read once opened.
        router.get("/api/phr/v1/patients/{patient_id}/announcements", request -> {
            JsonObject output = new JsonObject();
            for (JsonObject announcement : store.where("announcements", "PRACTICE_ID", request.query("practice_id"))) {
                JsonObject item = announcement.deepCopy();
                item.remove("ANNOUNCEMENT_CONTENT");
                output.add(Store.text(announcement, "PRACTICE_ANNOUNCEMENT_ID"), item);
            }
            return Response.output(output);
        });
        router.get("/api/phr/v1/announcements/{announcement_id}", request -> {
            // The list hands the app both ids; the detail screen asks by the announcement's own id.
            JsonObject announcement = store.find("announcements", "PRACTICE_ANNOUNCEMENT_ID", request.param("announcement_id"));
            if (announcement == null) announcement = store.find("announcements", "ANNOUNCEMENT_ID", request.param("announcement_id"));
            if (announcement == null) return Response.error(404, 404, "No such announcement");
            synchronized (store) {
                announcement.addProperty("IS_READ", true);
            }
            JsonObject output = new JsonObject();
            output.add("ANNOUNCEMENT_CONTENT", announcement.get("ANNOUNCEMENT_CONTENT"));
            return Response.output(output);
        });
    }

    private static JsonObject facility(Store store, String facilityId) {
        JsonObject facility = store.find("facilities", "FACILITY_ID", facilityId);
        JsonObject item = new JsonObject();
        if (facility != null) {
            Store.copy(facility, item, "FACILITY_ID", "facility_id", "FACILITY_NAME", "facility_name", "FACILITY_CODE", "facility_code");
        }
        return item;
    }

    private static void putFacility(Store store, JsonObject facilities, String facilityId) {
        JsonObject facility = store.find("facilities", "FACILITY_ID", facilityId);
        if (facility == null) return;
        JsonObject item = new JsonObject();
        Store.copy(facility, item, "FACILITY_ID", "FACILITY_ID", "FACILITY_NAME", "FACILITY_NAME");
        facilities.add(facilityId, item);
    }

    /** The practice's currency symbol and payment gateway. */
    private static void putPracticeMoney(Store store, JsonObject output, Request request) {
        JsonObject practice = store.practice(request.query("practice_id"));
        if (practice == null) return;
        output.add("PRACTICE_CURRENCY_SYMBOL", practice.get("CURRENCY_SYMBOL"));
        if (practice.has("GATEWAY")) output.add("GATEWAY", practice.get("GATEWAY"));
    }
}
