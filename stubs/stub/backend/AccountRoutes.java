// Stand-in for the school's REST backend: logins, the account, and the dashboard's cards, banners, notifications and announcements.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static stub.backend.Store.arr;
import static stub.backend.Store.bool;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

final class AccountRoutes extends Routes {
    AccountRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.open("POST", Paths.login, this::login);
        r.open("POST", Paths.loginWithFlag, this::login);
        r.get(Paths.account, this::deleteAccount);
        r.get(Paths.studentCards, this::studentCards);
        r.get(Paths.banners, this::banners);
        // FetchConstantResource and FetchListRequest emit the whole body: no envelope.
        r.whole("GET", Paths.notifications, this::notifications);
        r.whole("GET", Paths.pathSeventeen, this::refreshCard);
        r.get(Paths.notification + "/{id}", this::notification);
        r.get(Paths.announcements, this::announcements);
        r.get(Paths.announcement, this::announcement);
    }

    /** Both login forms: e-mail + md5 of the password; answers LoginResponse with fresh tokens. */
    private Object login(Router.Req r) {
        String email = required(r.f("email"), "email");
        String password = r.f("password");
        JsonObject account = null;
        for (JsonObject a : store.all("accounts")) {
            if (email.equalsIgnoreCase(str(a, "email")) && !bool(a, "deleted")) {
                account = a;
            }
        }
        // Not 401: the app turns 401/403 into "session expired" before the login screen sees the answer.
        // A Google login (is_google, no password) carries no credential and is refused.
        if (account == null) {
            throw new Router.ApiError(404, "No account for " + email);
        }
        if (password == null || !password.equalsIgnoreCase(str(account, "password"))) {
            throw new Router.ApiError(400, "Wrong e-mail or password");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        store.tokens.put(access, str(account, "id"));
        if (r.f("language") != null) {
            account.addProperty("language", r.f("language"));
        }
        account.addProperty("fcm_token", r.f("fcm_token"));
        account.addProperty("last_login_at", Store.now());
        JsonArray students = new JsonArray();
        store.where("students", "parent_student_id", str(account, "parent_student_id")).forEach(s -> students.add(str(s, "id")));
        return obj("access_token", access, "refresh_token", refresh, "sub", str(account, "id"), "email", str(account, "email"),
                "language", str(account, "language"), "students", students, "parent_student_id", str(account, "parent_student_id"),
                "family_number", str(account, "family_number"), "display_name", str(account, "display_name"),
                "role", account.get("role").deepCopy());
    }

    /** The profile tab's account deletion: the account can no longer sign in and its tokens end. */
    private Object deleteAccount(Router.Req r) {
        r.account.addProperty("deleted", true);
        r.account.addProperty("deleted_at", Store.now());
        store.tokens.values().removeIf(id -> id.equals(str(r.account, "id")));
        return obj("id", str(r.account, "id"), "email", str(r.account, "email"), "deleted", true);
    }

    /** StudentCardResponse of each child, made from the student's data. */
    private Object studentCards(Router.Req r) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject s : ownStudents(r)) {
            cards.add(card(s));
        }
        return arr(cards);
    }

    private JsonObject card(JsonObject s) {
        JsonObject school = store.find("institutions", "id", str(s, "institution_id"));
        return obj("name", str(s, "fullName"), "nsp", str(s, "nsp"), "grade_level", str(s, "gradeLevel"),
                "level_name", str(school, "levelName"), "school", str(school, "name"), "type_of_blood", str(s, "bloodType"),
                "photo_url", str(s, "pathImage"));
    }

    /** The dashboard's refresh (FetchListRequest, read as one StudentCardResponse): the first child's card, or {}. */
    private Object refreshCard(Router.Req r) {
        List<JsonObject> children = ownStudents(r);
        return children.isEmpty() ? new JsonObject() : card(children.get(0));
    }

    /** The banners of the children's schools. */
    private Object banners(Router.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.all("banners")) {
            if (ownStudents(r).stream().anyMatch(s -> Objects.equals(str(s, "institution_id"), str(b, "schoolId")))) {
                out.add(b.deepCopy());
            }
        }
        return arr(out);
    }

    private List<JsonObject> ownNotifications(Router.Req r) {
        List<JsonObject> list = store.where("notifications", "parent_student_id", ps(r));
        list.sort(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, "notification_at"))).reversed());
        return list;
    }

    /** NotificationBaseResponse: the parent's notifications, newest first, with read / unread counts. */
    private Object notifications(Router.Req r) {
        List<JsonObject> list = new ArrayList<>();
        int read = 0;
        for (JsonObject n : ownNotifications(r)) {
            list.add(Store.view(n, "parent_student_id"));
            read += bool(n, "is_read") ? 1 : 0;
        }
        return obj("data", arr(list), "message", "Success", "status", 200, "readCount", read, "unReadCount", list.size() - read);
    }

    /** One notification; opening it marks it read. */
    private Object notification(Router.Req r) {
        for (JsonObject n : ownNotifications(r)) {
            if (r.var("id").equals(str(n, "id"))) {
                n.addProperty("is_read", true);
                return Store.view(n, "parent_student_id");
            }
        }
        throw new Router.ApiError(404, "Notification " + r.var("id") + " not found");
    }

    /** AnnouncementResponse of the announcements of the student's school on the day asked (school, student, date). */
    private Object announcements(Router.Req r) {
        JsonObject student = ownStudent(r, r.var("b"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : ActivityRoutes.announcementsOn(store, student, r.var("c"))) {
            if (r.var("a").equals(str(a, "schoolId"))) {
                out.add(obj("id", str(a, "id"), "title", str(a, "title"), "description", str(a, "description"), "category", str(a, "category"),
                        "dateTime", str(a, "dateTime"), "isRead", bool(a, "isRead")));
            }
        }
        return arr(out);
    }

    /** DetailAnnouncementResponse: the announcement whose id is one of the three values; opening marks it read. */
    private Object announcement(Router.Req r) {
        for (JsonObject a : store.all("announcements")) {
            String id = str(a, "id");
            if (id.equals(r.var("a")) || id.equals(r.var("b")) || id.equals(r.var("c"))) {
                a.addProperty("isRead", true);
                return Store.view(a, "isRead");
            }
        }
        throw new Router.ApiError(404, "Announcement not found");
    }
}
