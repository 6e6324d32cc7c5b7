// Stand-in for the school's REST backend: lesson schedule, permits, extracurriculars and portfolios (SettingsRepository's paths).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stub.backend.Store.arr;
import static stub.backend.Store.bool;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

final class ActivityRoutes extends Routes {
    ActivityRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get(Paths.lessonWeek, req -> week(store, ownStudent(req, req.var("student")), null));
        // Permit applications.
        r.get(Paths.permitsOfParent, this::permitsOfParent);
        r.get(Paths.primaryUrl4 + "/{id}", req -> permitView(ownPermit(req, req.var("id"))));
        r.bare("POST", Paths.permitCreate, this::createPermit);
        r.bare("PATCH", Paths.permitUpdate, this::updatePermit);
        r.bare("PATCH", Paths.permitCancel, this::cancelPermit);
        // Extracurriculars.
        r.get(Paths.secondaryUrl, this::activeExtracurriculars);
        r.get(Paths.secondaryUrl1 + "/{student}", this::registeredExtracurriculars);
        r.bare("POST", Paths.secondaryUrl2, this::registerExtracurricular);
        r.bare("DELETE", Paths.secondaryUrl3 + "/{a}/{b}", req -> deleteChild(req, req.var("a"), req.var("b")));
        // Portfolios.
        r.get(Paths.secondaryUrl4, req -> store.lookup("portfolioCategories").deepCopy());
        r.bare("POST", Paths.secondaryUrl5, req -> savePortfolio(req, null));
        r.bare("PATCH", Paths.primaryUrl + "/{id}", req -> savePortfolio(req, ownPortfolio(req, req.var("id"))));
        r.get(Paths.secondaryUrl6 + "/{student}", this::portfolios);
        r.get(Paths.secondaryUrl7 + "/{id}", req -> portfolioDetail(ownPortfolio(req, req.var("id"))));
        r.get(Paths.secondaryUrl14 + "/{id}", req -> portfolioSummary(ownPortfolio(req, req.var("id"))));
        r.bare("POST", Paths.secondaryUrl15 + "/{id}", this::submitPortfolio);
        r.get(Paths.secondaryUrl8 + "/{id}", this::achievements);
        r.post(Paths.secondaryUrl9, this::createAchievement);
        r.get(Paths.secondaryUrl10 + "/{portfolio}/{id}", req -> achievementDocuments(ownAchievement(req, req.var("id"))));
        r.bare("POST", Paths.secondaryUrl11, this::uploadAchievementDocuments);
        r.bare("PATCH", Paths.secondaryUrl12 + "/{id}", this::renameAchievement);
        r.bare("DELETE", Paths.secondaryUrl13 + "/{a}/{b}", req -> deleteChild(req, req.var("a"), req.var("b")));
    }

    // ---- lesson schedule ----

    private static LocalDate parseDate(String text) {
        if (text != null) {
            for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd"}) {
                try {
                    return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DateTimeFormatter.ofPattern(pattern));
                } catch (RuntimeException ignored) {
                    // next pattern
                }
            }
        }
        return LocalDate.now();
    }

    /** VelneViaResponse for Monday..Sunday of the week holding the date (today when absent), from the class's timetable. */
    static JsonArray week(Store store, JsonObject student, String date) {
        JsonObject timetable = store.find("timetables", "classroomGroupId", str(student, "classroomGroupId"));
        LocalDate monday = parseDate(date).with(DayOfWeek.MONDAY);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            String iso = day.toString();
            JsonObject holiday = store.find("holidays", "date", iso);
            JsonElement lessons = timetable == null ? null : timetable.getAsJsonObject("days").get(day.getDayOfWeek().name());
            JsonArray schedules = holiday != null || lessons == null ? new JsonArray() : lessons.getAsJsonArray().deepCopy();
            String dayName = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            days.add(obj("dayName", dayName, "date", iso, "title", holiday != null ? str(holiday, "title") : dayName,
                    "isHoliday", holiday != null, "status", schedules.size() > 0, "schedules", schedules, "announcements", announcementsOf(store, student, iso)));
        }
        return days;
    }

    /** The announcements of the student's school whose date is the given day. */
    static List<JsonObject> announcementsOn(Store store, JsonObject student, String date) {
        String day = parseDate(date).toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where("announcements", "schoolId", str(student, "institution_id"))) {
            if (day.equals(parseDate(str(a, "dateTime")).toString())) {
                out.add(a);
            }
        }
        return out;
    }

    /** Announcements (the first one's id and title, and how many there are) of the day, or null. */
    private static JsonObject announcementsOf(Store store, JsonObject student, String date) {
        List<JsonObject> day = announcementsOn(store, student, date);
        return day.isEmpty() ? null : obj("id", str(day.get(0), "id"), "title", str(day.get(0), "title"), "total", day.size());
    }

    // ---- permits ----

    static List<JsonObject> permitsOf(Store store, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        store.where("permits", "studentId", str(student, "id")).forEach(p -> out.add(permitView(p)));
        return out;
    }

    private static JsonObject permitView(JsonObject p) {
        return p.deepCopy();
    }

    private Object permitsOfParent(Router.Req r) {
        ownParent(r, r.var("parent"));
        List<JsonObject> out = new ArrayList<>();
        ownStudents(r).forEach(s -> out.addAll(permitsOf(store, s)));
        return arr(out);
    }

    private JsonObject ownPermit(Router.Req r, String id) {
        JsonObject p = store.need("permits", "id", id, "Permit application");
        ownStudent(r, str(p, "studentId"));
        return p;
    }

    /** FormGarveToActivity's parts (hidden keys) -> GarveToResponse fields; a picked file becomes the attachment. */
    private void applyPermitParts(Router.Req r, JsonObject p) {
        applyParts(r, p, 6531346695401084770L, "startDate", 6531346557962131298L, "endDate", 6531346390458406754L, "type",
                6531346295969126242L, "reason");
        String duration = r.f(Paths.k(6531346429113112418L));
        try {
            p.addProperty("duration", ChronoUnit.DAYS.between(LocalDate.parse(str(p, "startDate")), LocalDate.parse(str(p, "endDate"))) + 1);
        } catch (RuntimeException notIsoDates) {
            p.addProperty("duration", duration == null || !duration.matches("\\d+") ? null : Integer.valueOf(duration));
        }
        if ("true".equals(r.f(Paths.k(6531346261609387874L)))) {
            p.add("attachmentUrl", null);
            p.add("attachmentName", null);
        }
        if (!r.files.isEmpty()) {
            p.addProperty("attachmentUrl", store.saveFile(r.files.get(0)));
            p.addProperty("attachmentName", r.files.get(0).filename);
        }
    }

    private Object createPermit(Router.Req r) {
        JsonObject s = ownStudent(r, r.var("student"));
        JsonObject p = obj("id", store.newId("pm"), "studentId", str(s, "id"), "studentName", str(s, "fullName"), "groupId", r.var("group"),
                "groupName", str(s, "classYear"), "classYearName", str(s, "classYear"), "status", "waiting", "requestedAt", Store.now());
        applyPermitParts(r, p);
        required(str(p, "startDate"), "start date");
        store.list("permits").add(p);
        return "Permit application sent";
    }

    private Object updatePermit(Router.Req r) {
        JsonObject p = ownPermit(r, r.var("id"));
        if (!"waiting".equals(str(p, "status"))) {
            throw new Router.ApiError(409, "Only a waiting permit application can be changed");
        }
        applyPermitParts(r, p);
        return "Permit application updated";
    }

    private Object cancelPermit(Router.Req r) {
        JsonObject p = ownPermit(r, r.var("id"));
        if (!"waiting".equals(str(p, "status"))) {
            throw new Router.ApiError(409, "Only a waiting permit application can be cancelled");
        }
        p.addProperty("status", "cancelled");
        return "Permit application cancelled";
    }

    // ---- extracurriculars ----

    /** ActiveExtracurricularResponse: the active activities of a school (of every school without school_id). */
    private Object activeExtracurriculars(Router.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.all("extracurriculars")) {
            String school = r.q("school_id");
            if ((school == null || school.equals(str(e, "school_id"))) && bool(e, "is_active")) {
                out.add(Store.view(e, "school_id"));
            }
        }
        return arr(out);
    }

    /** RegisteredExtracurricularResponse: the student's registrations with their activity. */
    private Object registeredExtracurriculars(Router.Req r) {
        JsonObject s = ownStudent(r, r.var("student"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reg : store.where("registrations", "student_id", str(s, "id"))) {
            JsonObject e = store.find("extracurriculars", "id", str(reg, "excur_id"));
            if (e != null) {
                JsonObject v = Store.view(e, "school_id");
                v.addProperty("id", str(reg, "id"));
                v.addProperty("grade_level", str(s, "gradeLevel"));
                v.addProperty("is_active", bool(reg, "is_active"));
                out.add(v);
            }
        }
        return arr(out);
    }

    private Object registerExtracurricular(Router.Req r) {
        JsonObject s = ownStudent(r, required(r.f("id_student"), "id_student"));
        JsonObject e = store.need("extracurriculars", "id", required(r.f("excur_id"), "excur_id"), "Extracurricular");
        for (JsonObject reg : store.where("registrations", "student_id", str(s, "id"))) {
            if (str(e, "id").equals(str(reg, "excur_id"))) {
                throw new Router.ApiError(409, str(s, "fullName") + " is already registered for " + str(e, "name"));
            }
        }
        JsonObject detail = e.getAsJsonObject("extracurricular");
        int remaining = detail.get("remaining_quota").getAsInt();
        if (remaining <= 0) {
            throw new Router.ApiError(409, str(e, "name") + " is full");
        }
        detail.addProperty("remaining_quota", remaining - 1);
        store.list("registrations").add(obj("id", store.newId("er"), "student_id", str(s, "id"), "excur_id", str(e, "id"), "is_active", true,
                "class_year", r.f("class_year"), "grade_level", r.f("grade_level"), "registered_at", Store.now()));
        return "Registered for " + str(e, "name");
    }

    /**
     * The two DELETE routes with two ids: removes b below a, i.e. a registration of student a, a document of
     * achievement a, or an achievement of portfolio a.
     */
    private Object deleteChild(Router.Req r, String a, String b) {
        JsonObject reg = store.find("registrations", "id", b);
        if (reg != null && a.equals(str(reg, "student_id"))) {
            ownStudent(r, a);
            store.remove("registrations", reg);
            JsonObject detail = store.need("extracurriculars", "id", str(reg, "excur_id"), "Extracurricular").getAsJsonObject("extracurricular");
            detail.addProperty("remaining_quota", detail.get("remaining_quota").getAsInt() + 1);
            return "Registration removed";
        }
        JsonObject achievement = store.find("achievements", "id", a);
        if (achievement != null) {
            ownAchievement(r, a);
            for (JsonObject doc : objects(achievement.getAsJsonArray("documents"))) {
                if (b.equals(str(doc, "id"))) {
                    achievement.getAsJsonArray("documents").remove(doc);
                    return "Document deleted";
                }
            }
        }
        JsonObject child = store.find("achievements", "id", b);
        if (child != null && a.equals(str(child, "portfolio_id"))) {
            ownAchievement(r, b);
            store.remove("achievements", child);
            return "Achievement deleted";
        }
        throw new Router.ApiError(404, b + " not found below " + a);
    }

    // ---- portfolios ----

    private JsonObject ownPortfolio(Router.Req r, String id) {
        JsonObject p = store.need("portfolios", "id", id, "Portfolio");
        ownStudent(r, str(p, "student_id"));
        return p;
    }

    private JsonObject ownAchievement(Router.Req r, String id) {
        JsonObject a = store.need("achievements", "id", id, "Achievement");
        ownPortfolio(r, str(a, "portfolio_id"));
        return a;
    }

    private String categoryName(String id, boolean sub) {
        for (JsonObject c : objects(store.lookup("portfolioCategories"))) {
            if (!sub && String.valueOf(id).equals(str(c, "id"))) {
                return str(c, "name");
            }
            for (JsonObject sc : objects(c.getAsJsonArray("subPortofolio"))) {
                if (sub && String.valueOf(id).equals(str(sc, "id"))) {
                    return str(sc, "name");
                }
            }
        }
        return null;
    }

    /** AddPortfolioActivity's form: a new portfolio, or the changes of an existing one. */
    private Object savePortfolio(Router.Req r, JsonObject existing) {
        JsonObject p = existing != null ? existing : obj("id", store.newId("pf"), "status", "draft", "created_at", Store.now());
        if (existing == null) {
            p.addProperty("student_id", ownStudent(r, required(r.f("student_id"), "student_id")).get("id").getAsString());
        }
        String[][] fields = {{"school_id", "school_id"}, {"event_name", "event_name"}, {"occupation", "occupation"}, {"standard", "standard"},
                {"category_id", "event_category_id"}, {"sub_category_id", "event_sub_category_id"}, {"start_time_period", "start_time_period"},
                {"end_time_period", "end_time_period"}, {"event_description", "event_description"}};
        for (String[] f : fields) {
            if (r.f(f[0]) != null) {
                p.addProperty(f[1], r.f(f[0]));
            }
        }
        required(str(p, "event_name"), "event_name");
        p.addProperty("updated_at", Store.now());
        if (existing == null) {
            store.list("portfolios").add(p);
            return "Portfolio saved";
        }
        return "Portfolio updated";
    }

    private int documentCount(JsonObject portfolio) {
        int n = 0;
        for (JsonObject a : store.where("achievements", "portfolio_id", str(portfolio, "id"))) {
            n += a.getAsJsonArray("documents").size();
        }
        return n;
    }

    /** PortfolioResponse. */
    private JsonObject portfolioSummary(JsonObject p) {
        JsonObject v = Store.view(p, "student_id", "school_id", "event_description", "reject_reason");
        v.addProperty("event_category_name", categoryName(str(p, "event_category_id"), false));
        v.addProperty("event_sub_category_name", categoryName(str(p, "event_sub_category_id"), true));
        v.addProperty("total_document", documentCount(p));
        return v;
    }

    /** DetailPortfolioResponse. */
    private JsonObject portfolioDetail(JsonObject p) {
        JsonObject v = Store.view(p, "student_id", "school_id", "created_at", "updated_at");
        v.addProperty("event_category_name", categoryName(str(p, "event_category_id"), false));
        v.addProperty("event_sub_category_name", categoryName(str(p, "event_sub_category_id"), true));
        return v;
    }

    private Object portfolios(Router.Req r) {
        JsonObject s = ownStudent(r, r.var("student"));
        List<JsonObject> out = new ArrayList<>();
        store.where("portfolios", "student_id", str(s, "id")).forEach(p -> out.add(portfolioSummary(p)));
        return arr(out);
    }

    /** Sends the portfolio for review; it needs at least one document. */
    private Object submitPortfolio(Router.Req r) {
        JsonObject p = ownPortfolio(r, r.var("id"));
        if (documentCount(p) == 0) {
            throw new Router.ApiError(422, "Add at least one document before submitting");
        }
        p.addProperty("status", "submitted");
        p.addProperty("updated_at", Store.now());
        return "Portfolio submitted";
    }

    /** AchievementPortfolioResponse of a portfolio. */
    private Object achievements(Router.Req r) {
        JsonObject p = ownPortfolio(r, r.var("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where("achievements", "portfolio_id", str(p, "id"))) {
            out.add(obj("achievement", obj("id", str(a, "id"), "name", str(a, "name")), "documents", a.getAsJsonArray("documents").deepCopy()));
        }
        return arr(out);
    }

    private Object createAchievement(Router.Req r) {
        JsonObject p = ownPortfolio(r, required(r.f("id_portfolio"), "id_portfolio"));
        JsonObject a = obj("id", store.newId("ac"), "portfolio_id", str(p, "id"), "name", required(r.f("name"), "name"),
                "foundation_id", r.f("foundation_id"), "foundation_name", null, "created_by", str(r.account, "id"), "documents", new JsonArray());
        for (JsonObject c : objects(store.lookup("portfolioCategories"))) {
            if (String.valueOf(r.f("foundation_id")).equals(str(c, "foundation_id"))) {
                a.addProperty("foundation_name", str(c, "foundation_name"));
            }
        }
        store.list("achievements").add(a);
        return Store.view(a, "portfolio_id", "documents");
    }

    /** DetailAchievementDocumentsResponse. */
    private static JsonObject achievementDocuments(JsonObject a) {
        return obj("id", str(a, "id"), "name", str(a, "name"), "documents", a.getAsJsonArray("documents").deepCopy());
    }

    /** Files for an achievement: the achievement is the one whose id a text part carries. */
    private Object uploadAchievementDocuments(Router.Req r) {
        JsonObject target = null;
        for (String value : r.form.values()) {
            JsonObject a = store.find("achievements", "id", value);
            if (a != null) {
                target = ownAchievement(r, value);
            }
        }
        if (target == null) {
            throw new Router.ApiError(404, "The upload names no achievement");
        }
        firstFile(r);
        for (Router.Part file : r.files) {
            target.getAsJsonArray("documents").add(obj("id", store.newId("acd"), "original_name", file.filename, "description", file.filename, "path_document", store.saveFile(file)));
        }
        return r.files.size() + " document(s) uploaded";
    }

    private Object renameAchievement(Router.Req r) {
        JsonObject a = ownAchievement(r, r.var("id"));
        a.addProperty("name", required(r.f("name"), "name"));
        if (r.f("foundation_id") != null) {
            a.addProperty("foundation_id", r.f("foundation_id"));
        }
        return "Achievement updated";
    }
}
