// Stand-in for the school's REST backend: what the route areas share (the signed-in parent, own students, record views).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.backend.Store.obj;
import static stub.backend.Store.str;

/** Base of the route areas: each registers its routes and answers from the store. */
abstract class Routes {
    final Store store;

    Routes(Store store) {
        this.store = store;
    }

    abstract void register(Router r);

    /** The signed-in account's parent_student_id. */
    static String ps(Router.Req r) {
        return str(r.account, "parent_student_id");
    }

    /** A student of the signed-in parent, else 404. */
    JsonObject ownStudent(Router.Req r, String id) {
        JsonObject s = store.find("students", "id", id);
        if (s == null || !ps(r).equals(str(s, "parent_student_id"))) {
            throw new Router.ApiError(404, "Student " + id + " not found");
        }
        return s;
    }

    List<JsonObject> ownStudents(Router.Req r) {
        return store.where("students", "parent_student_id", ps(r));
    }

    /** The signed-in parent's record; the id the app passes must be the parent's own. */
    JsonObject ownParent(Router.Req r, String id) {
        if (!ps(r).equals(id)) {
            throw new Router.ApiError(404, "Parent " + id + " not found");
        }
        return store.need("parents", "id", id, "Parent");
    }

    /** ProfileStudentResponse: the student with its school, without the store's link fields. */
    JsonObject studentView(JsonObject s) {
        JsonObject v = Store.view(s, "parent_student_id", "institution_id");
        JsonObject school = store.find("institutions", "id", str(s, "institution_id"));
        v.add("institution", school == null ? null : school.deepCopy());
        return v;
    }

    /** StudentData / Student: the short form of a student. */
    static JsonObject studentRef(JsonObject s) {
        return obj("id", str(s, "id"), "fullName", str(s, "fullName"), "full_name", str(s, "fullName"), "birth_date", str(s, "birthDate"));
    }

    static Router.Part firstFile(Router.Req r) {
        if (r.files.isEmpty()) {
            throw new Router.ApiError(400, "A file is required");
        }
        return r.files.get(0);
    }

    static String required(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new Router.ApiError(400, name + " is required");
        }
        return value;
    }

    /** Multipart text parts named by the app's hidden keys -> the record's fields. */
    static void applyParts(Router.Req r, JsonObject target, Object... keyAndField) {
        for (int i = 0; i < keyAndField.length; i += 2) {
            String value = r.f(Paths.k((Long) keyAndField[i]));
            if (value != null) {
                target.addProperty((String) keyAndField[i + 1], value);
            }
        }
    }

    static List<JsonObject> objects(Iterable<JsonElement> items) {
        List<JsonObject> out = new ArrayList<>();
        items.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
