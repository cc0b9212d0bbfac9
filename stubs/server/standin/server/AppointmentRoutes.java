/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * appointments (upcoming, past, requested, denied, wait-list; cancel and delete, which the
 * home card uses too), booking (facilities, providers, a provider's booking settings, open slots,
 * book, request, join the wait-list), payment transactions, the card gateway's call, video visit
 * credentials and visit summaries with their PDF.
 *
 * Store lists: "appointments" (booked; APPOINTMENT_DATE "yyyy-MM-dd HH:mm:ss", STATUS),
 * "appointment_requests" (REQUEST_STATUS Requested or Denied), "appointment_waitlist",
 * "visit_summaries", "transactions", and "appointment_configs": a provider's (MEMBER_ID) booking
 * settings as the app reads them, plus WORKING_DAYS ("0" = Sunday .. "6") and DAY_START/DAY_END
 * ("HH:mm") for the open slots.
 *
 * Payments: a transaction gets a receipt only once paid, and nothing here takes a payment: the
 * card gateway's call (its address is the relative bluefin_url this server hands out with a new
 * transaction, so it lands here) records the attempt and answers declined, as the payment
 * stand-ins do.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Router.Request;
import standin.server.Router.Response;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Answers in place of the app's server from the shared in-memory Store, not from any back end.
 * Every handler reads and writes the same Store lists, so each change is seen by the later calls.
 * An appointment booked by book() is one that slots() and taken() then treat as occupied, and
 * cancelling it makes the slot open again. register() must run once on the Router before any
 * request arrives.
 */
final class AppointmentRoutes {

    private AppointmentRoutes() {
    }

    private static final DateTimeFormatter SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    private static final DateTimeFormatter DISPLAY_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter SLOT_QUERY = DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter TWELVE_HOUR = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter FACILITY_NOW = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);

    /** Where the app posts card details for the gateway (relative: resolved against the app's base URL). */
    static final String GATEWAY_PATH = "api/phr/v1/payments/gateway";

    static void register(Router router, Store store) {
        // Booked appointments: from today on are upcoming, before today past; cancelled ones neither.
        router.get("/api/phr/v1/patients/{patient_id}/appointments/upcoming", request -> booked(store, request, true));
        router.get("/api/phr/v1/patients/{patient_id}/appointments/past", request -> booked(store, request, false));
        router.get("/api/phr/v1/patients/{patient_id}/appointments/requested",
                request -> Response.output(withKey(StartRoutes.records(store, "appointment_requests", request), "REQUEST_STATUS", "Requested")));
        router.get("/api/phr/v1/patients/{patient_id}/appointments/denied",
                request -> Response.output(withKey(StartRoutes.records(store, "appointment_requests", request), "REQUEST_STATUS", "Denied")));
        router.get("/api/phr/v1/patients/{patient_id}/appointments/waitlist",
                request -> Response.output(StartRoutes.records(store, "appointment_waitlist", request)));

        router.post("/api/phr/v1/appointments/{appointment_id}/cancel", request -> {
            JsonObject appointment = store.find("appointments", "APPOINTMENT_ID", request.param("appointment_id"));
            if (appointment == null) return Response.error(404, 404, "No such appointment");
            synchronized (store) {
                appointment.addProperty("STATUS", "Cancelled");
                appointment.addProperty("CANCEL_REASON", request.query("reason"));
            }
            return Response.ok();
        });
        router.delete("/api/phr/v1/appointments/request/{appointment_id}",
                request -> store.remove("appointment_requests", "REQUEST_ID", request.param("appointment_id")) == 0
                        ? Response.error(404, 404, "No such request") : Response.ok());
        router.post("/api/phr/v1/appointments/waitlists/{practice_id}/{appointment_id}/cancel",
                request -> store.remove("appointment_waitlist", "REQUEST_ID", request.param("appointment_id")) == 0
                        ? Response.error(404, 404, "No such wait-list entry") : Response.ok());

        // Booking.
        router.get("/api/phr/v1/practices/{practice_id}/facilities", request -> {
            JsonArray facilities = new JsonArray();
            for (JsonObject facility : store.where("facilities", "PRACTICE_ID", request.param("practice_id"))) {
                JsonObject item = new JsonObject();
                Store.copy(facility, item, "FACILITY_ID", "facility_id", "FACILITY_NAME", "facility_name");
                facilities.add(item);
            }
            return Response.output(facilities);
        });
        router.get("/api/phr/v1/practices/{practice_id}/providers?is_app_booking=true", request -> {
            JsonArray members = new JsonArray();
            for (JsonObject member : store.where("members", "PRACTICE_ID", request.param("practice_id"))) {
                JsonArray facilityIds = member.getAsJsonArray("FACILITY_IDS");
                for (JsonElement facilityId : facilityIds == null ? new JsonArray() : facilityIds) {
                    if (facilityId.getAsString().equals(request.query("facility_id"))) members.add(facilityMember(member));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("facility_members", Store.page(members, request.query("start_index"), request.query("count")));
            return Response.json(200, answer);
        });
        router.get("/api/phr/v1/providers/{member_id}/appointmenconfig", request -> {
            JsonObject member = store.find("members", "MEMBER_ID", request.param("member_id"));
            JsonObject facility = store.find("facilities", "FACILITY_ID", request.query("facility_id"));
            if (member == null || facility == null) return Response.error(404, 404, "No such provider or facility");
            JsonObject booking = store.find("appointment_configs", "MEMBER_ID", request.param("member_id"));
            JsonObject config = booking == null ? new JsonObject() : booking.deepCopy();
            if (!config.has("is_configured")) config.addProperty("is_configured", booking != null);
            String zone = Store.text(facility, "TIMEZONE");
            config.addProperty("FACILITY_TIMEZONE", zone);
            // This time comes from the host machine's clock, shifted into the facility's zone, so
            // it follows whatever clock the tests run under.
            config.addProperty("DATE_AT_FACILITY_TIMEZONE", LocalDateTime.now(ZoneId.of(zone)).format(FACILITY_NOW));
            return Response.output(config);
        });
        router.get("/api/phr/v1/providers/{member_id}/slots", request -> slots(store, request));
        router.post("/api/phr/v1/patients/{patient_id}/appointments", request -> book(store, request));
        router.post("/api/phr/v1/patients/{patient_id}/appointments/request", request -> {
            JsonObject body = request.json();
            JsonObject wanted = new JsonObject();
            wanted.addProperty("REQUEST_ID", store.newId());
            wanted.addProperty("PATIENT_ID", request.param("patient_id"));
            wanted.addProperty("REQUEST_STATUS", "Requested");
            Store.copy(body, wanted, "practice_id", "PRACTICE_ID", "facility_id", "FACILITY_ID", "reason", "REASON",
                    "appointment_type", "APPOINTMENT_TYPE", "reminder_type", "REMINDER_TYPE",
                    "date_preference", "DATE_PREFERENCE", "time_preference", "TIME_PREFERENCE",
                    "start_hour", "START_HOUR", "start_minutes", "START_MINUTES", "start_session", "START_SESSION",
                    "end_hour", "END_HOUR", "end_minutes", "END_MINUTES", "end_session", "END_SESSION");
            String date = Store.text(body, "date_choice1");
            if (date != null) wanted.addProperty("DATE_CHOICE1", LocalDate.parse(date, DISPLAY_DATE).format(API_DATE));
            putProviderAndFacility(store, wanted, Store.text(body, "physician_id"), Store.text(body, "facility_id"));
            store.add("appointment_requests", wanted);
            return message("Appointment requested");
        });
        router.post("/api/phr/v1/appointments/waitlists", request -> {
            JsonObject body = request.json();
            JsonObject entry = new JsonObject();
            entry.addProperty("REQUEST_ID", store.newId());
            entry.addProperty("DATE_PREFERENCE", "SPECIFIC_DATE");
            Store.copy(body, entry, "patient_id", "PATIENT_ID", "practice_id", "PRACTICE_ID", "reason", "REASON",
                    "mode", "APPOINTMENT_TYPE");
            String date = Store.text(body, "date_option1");
            if (date != null) entry.addProperty("DATE_CHOICE1", LocalDate.parse(date, API_DATE).format(DISPLAY_DATE));
            putProviderAndFacility(store, entry, Store.text(body, "member_id"), Store.text(body, "facility_id"));
            JsonObject facilityDetails = new JsonObject();
            Store.copy(entry, facilityDetails, "FACILITY_NAME", "FACILITY_NAME");
            entry.add("FACILITY_DETAILS", facilityDetails);
            store.add("appointment_waitlist", entry);
            return message("Added to the wait-list");
        });

        // Video visit: the appointment's own TELEHEALTH, else a meeting for the meeting SDK stand-in.
        router.get("/api/phr/v2/patients/{patient_id}/appointments/{appointment_id}/video", request -> {
            JsonObject appointment = store.find("appointments", "APPOINTMENT_ID", request.param("appointment_id"));
            if (appointment == null) return Response.error(404, 404, "No such appointment");
            JsonObject telehealth = appointment.has("TELEHEALTH") ? appointment.getAsJsonObject("TELEHEALTH").deepCopy() : null;
            if (telehealth == null) {
                JsonObject patient = store.patient(request.param("patient_id"));
                JsonObject meeting = new JsonObject();
                meeting.addProperty("ID", Store.text(appointment, "APPOINTMENT_ID"));
                // The meeting token is made-up text built from the appointment id, and the domain
                // is a fixed loopback address. No meeting service issues them, so only a client
                // that accepts any values can join with them.
                meeting.addProperty("SDK_JWT", "meeting-" + Store.text(appointment, "APPOINTMENT_ID"));
                meeting.addProperty("USER_TYPE", "ATTENDEE");
                meeting.addProperty("USER_ID", request.param("patient_id"));
                meeting.addProperty("ZOOM_DOMAIN", "127.0.0.1");
                if (patient != null) meeting.addProperty("MEMBER_NAME", Store.text(patient, "FIRST_NAME") + " " + Store.text(patient, "LAST_NAME"));
                telehealth = new JsonObject();
                telehealth.addProperty("platform", "ZOOM");
                telehealth.add("meeting", meeting);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("telehealth", telehealth);
            return Response.json(200, answer);
        });

        // Visit summaries.
        router.get("/api/phr/v2/patients/{patient_id}/visitsummary", request -> {
            JsonArray encounters = Store.page(StartRoutes.records(store, "visit_summaries", request),
                    request.query("start_index"), request.query("count"));
            JsonObject facilities = new JsonObject();
            JsonObject members = new JsonObject();
            for (JsonElement element : encounters) {
                JsonObject encounter = element.getAsJsonObject();
                JsonObject facility = store.find("facilities", "FACILITY_ID", Store.text(encounter, "FACILITY_ID"));
                if (facility != null) {
                    JsonObject item = new JsonObject();
                    Store.copy(facility, item, "FACILITY_ID", "FACILITY_ID", "FACILITY_NAME", "FACILITY_NAME");
                    facilities.add(Store.text(encounter, "PRACTICE_CONSULTATION_ID"), item);
                }
                JsonObject member = store.find("members", "MEMBER_ID", Store.text(encounter, "MEMBER_ID"));
                if (member != null) members.add(Store.text(member, "MEMBER_ID"), memberDetail(member));
            }
            JsonObject output = new JsonObject();
            output.add("PAST_ENCOUNTER_LIST", encounters);
            output.add("CONSULTATION_VS_FACILITY", facilities);
            output.add("MEMBER_ID_VS_DETAIL", members);
            return Response.output(output);
        });
        router.get("/api/phr/v2/patients/{patient_id}/visitsummary/{pat_encounter_id}?download=true", request -> {
            JsonObject encounter = store.find("visit_summaries", "PATIENT_ENCOUNTER_ID", request.param("pat_encounter_id"));
            if (encounter == null) return Response.error(404, 404, "No such visit");
            synchronized (store) {
                encounter.addProperty("READ_STATUS", true);
            }
            // The PDF is generated here with only a title, the visit date and the reason. The
            // other fields of the stored visit are not put into it.
            return Response.pdf("VisitSummary.pdf", "Visit summary", "Date: " + Store.text(encounter, "CONSULTATION_DATE"),
                    "Reason: " + Store.text(encounter, "REASON"));
        });

        // Payment transactions.
        router.post("/api/phr/v1/payments/{patient_id}/createTransaction", request -> {
            JsonObject body = request.json();
            String transactionId = store.newId();
            JsonObject transaction = body.deepCopy();
            transaction.addProperty("TRANSACTION_ID", transactionId);
            transaction.addProperty("PATIENT_ID", request.param("patient_id"));
            transaction.addProperty("STATUS", "Created");
            store.add("transactions", transaction);
            JsonObject output = new JsonObject();
            output.addProperty("transaction_id", transactionId);
            output.addProperty("transactionId", transactionId);
            Store.copy(body, output, "amount", "amount");
            if ("BLUEFIN".equals(Store.text(body, "gateway"))) {
                output.addProperty("bluefin_url", GATEWAY_PATH);
                Store.copy(body, output, "merchant_account_id", "accountId", "custom_data", "custom_data");
                output.addProperty("response_format", "JSON");
            } else {
                JsonObject patient = store.patient(request.param("patient_id"));
                output.addProperty("razorpay_order_id", "order_" + transactionId);
                output.addProperty("client_id", "merchant_" + Store.text(body, "practice_id"));
                output.addProperty("public_token", "checkout_" + transactionId);
                if (patient != null) Store.copy(patient, output, "ACC_MOBILE", "mobile", "EMAIL", "email");
            }
            return Response.output(output);
        });
        router.put("/api/phr/v1/payments/{patient_id}/transactions/{transaction_id}", request -> receipts(store, request));
        router.get("/api/phr/v1/payments/{patient_id}/transactions/{transaction_id}/status", request -> receipts(store, request));
        router.open("POST", "/" + GATEWAY_PATH, request -> {
            Map<String, String> form = Router.parseQuery(request.bodyText());
            JsonObject transaction = store.find("transactions", "TRANSACTION_ID", form.get("custom_id"));
            if (transaction != null) {
                synchronized (store) {
                    transaction.addProperty("STATUS", "Declined");
                    transaction.addProperty("TRANSACTION_TYPE", form.get("transaction_type"));
                }
            }
            // Every post gets HTTP 200 with error code 402, whatever the card details are. A
            // custom_id that matches no transaction is still answered this way, and nothing is
            // recorded for it.
            return Response.error(200, 402, "Declined: the stand-in of the card gateway takes no payments");
        });
    }

    private static Response booked(Store store, Request request, boolean upcoming) {
        String today = LocalDate.now().atStartOfDay().format(SQL);
        JsonArray found = new JsonArray();
        for (JsonElement element : StartRoutes.records(store, "appointments", request)) {
            JsonObject appointment = element.getAsJsonObject();
            String date = Store.text(appointment, "APPOINTMENT_DATE");
            if ("Cancelled".equals(Store.text(appointment, "STATUS")) || date == null) continue;
            if (upcoming == (date.compareTo(today) >= 0)) found.add(appointment);
        }
        return Response.output(found);
    }

    /** Open slots of a provider from the asked day to the asked end, on working days, not yet booked; every day is listed, one without open slots with none. */
    private static Response slots(Store store, Request request) {
        JsonObject config = store.find("appointment_configs", "MEMBER_ID", request.param("member_id"));
        JsonObject facility = store.find("facilities", "FACILITY_ID", request.query("facility_id"));
        if (config == null || facility == null) return Response.error(404, 404, "No booking for this provider");
        JsonObject workingDays = config.getAsJsonObject("WORKING_DAYS");
        int interval = request.query("interval") == null || Integer.parseInt(request.query("interval")) <= 0
                ? config.get("interval").getAsInt() : Integer.parseInt(request.query("interval"));
        LocalTime dayStart = LocalTime.parse(Store.text(config, "DAY_START"));
        LocalTime dayEnd = LocalTime.parse(Store.text(config, "DAY_END"));
        LocalDateTime now = LocalDateTime.now(ZoneId.of(Store.text(facility, "TIMEZONE")));
        LocalDate from = LocalDate.parse(request.query("from_date"), SLOT_QUERY);
        LocalDate to = LocalDate.parse(request.query("to_date"), SLOT_QUERY);
        JsonArray available = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            String weekDay = String.valueOf(day.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : day.getDayOfWeek().getValue());
            boolean working = workingDays == null || !workingDays.has(weekDay) || workingDays.get(weekDay).getAsBoolean();
            JsonArray times = new JsonArray();
            for (LocalTime start = dayStart; working && !start.plusMinutes(interval).isAfter(dayEnd); start = start.plusMinutes(interval)) {
                LocalDateTime at = day.atTime(start);
                if (at.isBefore(now) || taken(store, request.param("member_id"), at.format(SQL))) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("start_time", start.format(SLOT_TIME));
                slot.addProperty("end_time", start.plusMinutes(interval).format(SLOT_TIME));
                times.add(slot);
            }
            JsonObject date = new JsonObject();
            date.add(day.format(API_DATE), times);
            available.add(date);
        }
        JsonObject output = new JsonObject();
        output.add("available_slots", available);
        output.add("SHOW_WAIT_LIST", config.get("SHOW_WAIT_LIST"));
        output.add("working_days", workingDays == null ? new JsonObject() : workingDays.deepCopy());
        return Response.output(output);
    }

    private static boolean taken(Store store, String memberId, String at) {
        for (JsonObject appointment : store.where("appointments", "PHYSICIAN_ID", memberId)) {
            if (at.equals(Store.text(appointment, "APPOINTMENT_DATE")) && !"Cancelled".equals(Store.text(appointment, "STATUS"))) return true;
        }
        return false;
    }

    private static Response book(Store store, Request request) {
        JsonObject body = request.json();
        LocalTime start = LocalTime.parse(Integer.parseInt(Store.text(body, "start_hour")) + ":" + Store.text(body, "start_minutes")
                + " " + Store.text(body, "start_session"), TWELVE_HOUR);
        String at = LocalDate.parse(Store.text(body, "appointment_date_str"), DISPLAY_DATE).atTime(start).format(SQL);
        // A second booking of the same provider and time is refused with HTTP 200 and code 409.
        // The check and the later add are not made under one lock, so two requests that arrive
        // together can both pass it.
        if (taken(store, Store.text(body, "physician_id"), at)) return Response.error(200, 409, "This slot is no longer open");
        JsonObject appointment = new JsonObject();
        appointment.addProperty("APPOINTMENT_ID", store.newId());
        appointment.addProperty("PATIENT_ID", request.param("patient_id"));
        appointment.addProperty("APPOINTMENT_DATE", at);
        appointment.addProperty("STATUS", "Confirmed");
        appointment.addProperty("STATUS_ID", "1");
        appointment.addProperty("APPOINTMENT_CANCEL_OPTION", "");
        Store.copy(body, appointment, "practice_id", "PRACTICE_ID", "reason", "REASON", "appointment_type", "APPOINTMENT_TYPE",
                "receipt_id", "RECEIPT_ID", "duration", "DURATION");
        putProviderAndFacility(store, appointment, Store.text(body, "physician_id"), Store.text(body, "facility_id"));
        JsonObject config = store.find("appointment_configs", "MEMBER_ID", Store.text(body, "physician_id"));
        String visitTypeId = Store.text(body, "visit_type_id");
        if (config != null && visitTypeId != null && config.has("visitTypes")) {
            for (JsonElement type : config.getAsJsonArray("visitTypes")) {
                JsonObject visitType = type.getAsJsonObject();
                if (!visitTypeId.equals(Store.text(visitType, "VISITTYPE_ID"))) continue;
                JsonObject detail = new JsonObject();
                Store.copy(visitType, detail, "VISIT_TYPE", "VISIT_TYPE", "APPOINTMENT_TYPE", "VISIT_TYPE_APPOINTMENT_MODE",
                        "CHARGE", "VISITTYPE_CHARGE", "DURATION", "VISITTYPE_DURATION", "VISITTYPE_ID", "VISITTYPE_ID");
                appointment.add("VISIT_TYPE_DETAIL", detail);
            }
        }
        store.add("appointments", appointment);
        return message("Appointment booked");
    }

    /** Provider (FULL_NAME, PREFIX, PHYSICIAN_ID) and facility (FACILITY_ID, FACILITY_NAME, TIMEZONE) fields. */
    private static void putProviderAndFacility(Store store, JsonObject record, String memberId, String facilityId) {
        JsonObject member = store.find("members", "MEMBER_ID", memberId);
        if (member != null) Store.copy(member, record, "MEMBER_ID", "PHYSICIAN_ID", "FULL_NAME", "FULL_NAME", "PREFIX", "PREFIX");
        JsonObject facility = store.find("facilities", "FACILITY_ID", facilityId);
        if (facility != null) Store.copy(facility, record, "FACILITY_ID", "FACILITY_ID", "FACILITY_NAME", "FACILITY_NAME", "TIMEZONE", "TIMEZONE");
    }

    /** A provider as the lists for booking and messaging read it (lower-case keys). */
    static JsonObject facilityMember(JsonObject member) {
        JsonObject item = new JsonObject();
        Store.copy(member, item, "FIRST_NAME", "first_name", "LAST_NAME", "last_name", "FULL_NAME", "full_name",
                "GENDER", "gender", "PREFIX", "prefix", "SPECIALIZATION", "specialization", "MEMBER_ID", "member_id",
                "DEGREE", "degree");
        return item;
    }

    /** A provider keyed by id in the lists' lookup maps: MEMBER_NAME, DEGREE, SPECIALIZATION, PREFIX. */
    static JsonObject memberDetail(JsonObject member) {
        JsonObject item = new JsonObject();
        Store.copy(member, item, "FULL_NAME", "MEMBER_NAME", "DEGREE", "DEGREE", "SPECIALIZATION", "SPECIALIZATION", "PREFIX", "PREFIX");
        return item;
    }

    /** The transaction's receipts: none until it is paid. */
    private static Response receipts(Store store, Request request) {
        JsonObject transaction = store.find("transactions", "TRANSACTION_ID", request.param("transaction_id"));
        if (transaction == null) return Response.error(404, 404, "No such transaction");
        JsonObject output = new JsonObject();
        output.addProperty("status", Store.text(transaction, "STATUS"));
        output.add("receipt_details", transaction.has("RECEIPTS") ? transaction.get("RECEIPTS").deepCopy() : new JsonArray());
        return Response.output(output);
    }

    private static JsonArray withKey(JsonArray records, String key, String value) {
        JsonArray found = new JsonArray();
        records.forEach(record -> {
            if (value.equals(Store.text(record.getAsJsonObject(), key))) found.add(record);
        });
        return found;
    }

    private static Response message(String text) {
        JsonObject output = new JsonObject();
        output.addProperty("message", text);
        return Response.output(output);
    }
}
