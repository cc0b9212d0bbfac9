/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * the account and home screen calls the start routes leave as stored values: the unread
 * counts, here counted from the store's records of the patient and practice, so that what the app
 * sends and opens shows in the dashboard's badges. Cancelling an appointment from the home card
 * uses the appointment routes; logging out goes to the sign-in service, not to this server.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Request;
import standin.server.Router.Response;

import java.time.LocalDate;
import java.util.function.Predicate;

final class UnreadCountRoutes {

    private UnreadCountRoutes() {
    }

    static void register(Router router, Store store) {
        router.get("/api/phr/v1/patients/{patient_id}/phrunreadcount", request -> {
            if (store.patient(request.param("patient_id")) == null) return StartRoutes.noPatient();
            String today = LocalDate.now() + " 00:00:00";
            JsonObject counts = new JsonObject();
            counts.addProperty("BILLING_COUNT", count(store, "invoices", request,
                    bill -> "true".equals(Store.text(bill, "IS_STATEMENT")) ? !"true".equals(Store.text(bill, "IS_STATEMENT_PAID"))
                            : !"Paid".equalsIgnoreCase(Store.text(bill, "BILL_STATUS")) && !"Canceled".equalsIgnoreCase(Store.text(bill, "BILL_STATUS"))));
            counts.addProperty("LAB_UNREAD_COUNT", count(store, "lab_results", request, lab -> !"true".equals(Store.text(lab, "READ"))));
            counts.addProperty("MESSAGE_UNREAD_COUNT", count(store, "messages", request,
                    message -> "inbox".equals(Store.text(message, "MESSAGE_TYPE")) && "0".equals(Store.text(message, "STATUS"))));
            int announcements = 0;
            for (JsonObject announcement : store.where("announcements", "PRACTICE_ID", request.query("practice_id"))) {
                if (!"true".equals(Store.text(announcement, "IS_READ"))) announcements++;
            }
            counts.addProperty("PRACTICE_ANNOUNCEMENT_COUNT", announcements);
            counts.addProperty("QUES_UNFILLED_COUNT", count(store, "forms", request, form -> !"true".equals(Store.text(form, "IS_FILLED"))));
            counts.addProperty("SHARED_FILES_UNREAD_COUNT", count(store, "documents", request,
                    document -> Store.text(document, "SENT_BY") != null && "false".equals(Store.text(document, "READ_STATUS"))));
            counts.addProperty("UPCOMING_APPOINTMENT_COUNT", count(store, "appointments", request,
                    appointment -> !"Cancelled".equals(Store.text(appointment, "STATUS"))
                            && Store.text(appointment, "APPOINTMENT_DATE").compareTo(today) >= 0));
            counts.addProperty("VISIT_SUMMARY_UNREAD_COUNT", count(store, "visit_summaries", request,
                    visit -> !"true".equals(Store.text(visit, "READ_STATUS"))));
            return Response.output(counts);
        });
    }

    private static int count(Store store, String list, Request request, Predicate<JsonObject> counted) {
        int count = 0;
        for (JsonElement record : StartRoutes.records(store, list, request)) {
            if (counted.test(record.getAsJsonObject())) count++;
        }
        return count;
    }
}
