// Stand-in for the school's REST backend: the student and parent profile routes (ApiConfig's "apiconfig/..." paths).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.Store.arr;
import static stub.backend.Store.bool;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

final class ProfileRoutes extends Routes {
    private static final String A = Paths.apiconfig + "/";

    /** ParentBodyRequest's address suffixes -> the fields of ParentAddressResponse.domicile_address. */
    private static final Map<String, String> ADDRESS = new LinkedHashMap<>();

    static {
        ADDRESS.put("Address", "name");
        ADDRESS.put("Rt", "rt");
        ADDRESS.put("Rw", "rw");
        ADDRESS.put("PostCode", "postal_code");
        ADDRESS.put("Subdistrict", "village");
        ADDRESS.put("District", "district");
        ADDRESS.put("City", "city");
        ADDRESS.put("Province", "province");
    }

    ProfileRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        // Students.
        r.get(A + "parent-students/{ps}", this::children);
        for (String p : new String[]{"student", "student-detail", "student-address"}) {
            r.get(A + p + "/{id}", req -> studentView(ownStudent(req, req.var("id"))));
        }
        for (String p : new String[]{"student-main-data", "student-other-data", "student-family", "student-favorites", "student-physics", "student-achievement"}) {
            r.patch(A + p + "/{id}", req -> updateStudent(ownStudent(req, req.var("id")), req.body()));
        }
        r.patch(A + "address/{id}", this::updateAddress);
        r.get(A + "student-lookup/{name}", req -> studentView(lookupStudent(req.var("name"))));
        r.post(A + "parent-student/{name}", this::linkStudent);
        r.post(A + "scholarship", this::addScholarship);
        r.delete(A + "scholarship/{id}", this::deleteScholarship);
        // Education before / after graduating.
        r.get(A + "education-before-graduate/{key}", req -> education(req, "educationBefore", null));
        r.patch(A + "education-before-graduate/{key}", req -> education(req, "educationBefore", req));
        r.get(A + "education-after-graduate/{key}", req -> education(req, "educationAfter", null));
        r.patch(A + "education-after-graduate/{key}", req -> education(req, "educationAfter", req));
        r.post(A + "education-after-graduate-certificate", this::createEducationAfter);
        // Documents.
        r.get(A + "student-documents/{id}", req -> studentDocs(req, req.var("id")).deepCopy());
        r.post(A + "student-document/{doc}", req -> uploadStudentDoc(req, false));
        r.post(A + "student-other-document/{doc}", req -> uploadStudentDoc(req, true));
        r.delete(A + "student-other-document/{doc}", this::deleteStudentDoc);
        r.get(A + "parent-documents/{ps}", req -> docsView(ownParent(req, req.var("ps")).getAsJsonObject("documents")));
        // The parent uploads name the parent in the url and the document in the body (ConfirmHandler's parts).
        r.post(A + "parent-document/{ps}", req -> str(parentDocResponse(req, uploadDoc(req, ownParent(req, req.var("ps")).getAsJsonObject("documents"),
                required(req.f(Paths.k(6531808284126320482L)), "documentId"), false)), "documentUrl"));
        r.post(A + "parent-other-document/{ps}", req -> {
            JsonObject docs = ownParent(req, req.var("ps")).getAsJsonObject("documents");
            return parentDocResponse(req, uploadDoc(req, docs, otherDocId(docs, req.f(Paths.k(6531808378615600994L))), true));
        });
        r.delete(A + "parent-document/{doc}", req -> parentDocResponse(req, clearDoc(parentDocs(req), req.var("doc"))));
        r.get(A + "family-card/{ps}", req -> ownParent(req, req.var("ps")).getAsJsonObject("familyCard").deepCopy());
        r.post(A + "family-card/{ps}", this::uploadFamilyCard);
        // Parents.
        r.get(A + "father/{ps}", req -> ownParent(req, req.var("ps")).getAsJsonObject("father").deepCopy());
        r.get(A + "mother/{ps}", req -> ownParent(req, req.var("ps")).getAsJsonObject("mother").deepCopy());
        r.get(A + "address/{ps}", req -> ownParent(req, req.var("ps")).getAsJsonObject("address").deepCopy());
        r.get(A + "parent-data-checking/{ps}", this::parentChecking);
        r.get(A + "parent-approvals/{ps}", req -> ownParent(req, req.var("ps")).getAsJsonArray("approvals").deepCopy());
        r.patch(A + "parent-main-data/{ps}", req -> updateParent(req, true));
        r.patch(A + "parent-other-data/{ps}", req -> updateParent(req, false));
        // Lookups.
        r.get(A + "occupations", req -> store.lookup("occupations").deepCopy());
        r.get(A + "churches", req -> store.lookup("churches").deepCopy());
        r.get(A + "medical-conditions", req -> store.lookup("medicalConditions").deepCopy());
        r.get(A + "immunizations", req -> store.lookup("immunizations").deepCopy());
        r.get(A + "levels", req -> levels(store));
        r.get(A + "regions", this::regions);
        // Generic last: the student data checking, the scholarship edit, other patches.
        r.get(A + "{id}", req -> studentChecking(ownStudent(req, req.var("id"))));
        r.patch(A + "{id}", this::patchAny);
    }

    private Object children(Router.Req r) {
        ownParent(r, r.var("ps"));
        List<JsonObject> out = new ArrayList<>();
        ownStudents(r).forEach(s -> out.add(studentView(s)));
        return arr(out);
    }

    /** The edit screens' StudentBodyRequest (or any JSON object) merged into the student. */
    private Object updateStudent(JsonObject student, JsonObject body) {
        JsonObject changes = body.deepCopy();
        for (String locked : new String[]{"id", "parent_student_id", "institution_id", "scholarships"}) {
            changes.remove(locked);
        }
        if (changes.has("clazz")) {
            changes.add("class", changes.remove("clazz"));
        }
        Store.merge(student, changes);
        student.addProperty("updatedAt", Store.now());
        return studentView(student);
    }

    private Object updateAddress(Router.Req r) {
        String id = r.var("id");
        if (id.equals(ps(r))) {
            return updateParent(r, false);
        }
        return updateStudent(ownStudent(r, id), r.body());
    }

    /** A student of the school by name, NIS or NISN (the add-student screen's check). */
    private JsonObject lookupStudent(String key) {
        for (JsonObject s : store.all("students")) {
            if (key.equalsIgnoreCase(str(s, "fullName")) || key.equals(str(s, "nis")) || key.equals(str(s, "nisn"))) {
                return s;
            }
        }
        throw new Router.ApiError(404, "No student " + key + " at the school");
    }

    /** Adds a school student not yet linked to a parent to the signed-in parent's children. */
    private Object linkStudent(Router.Req r) {
        JsonObject s = lookupStudent(r.var("name"));
        if (str(s, "parent_student_id") != null) {
            throw new Router.ApiError(409, str(s, "fullName") + " is already linked to a parent account");
        }
        s.addProperty("parent_student_id", ps(r));
        String[][] fields = {{"email", "email"}, {"phone", "phoneNumber"}, {"address", "homeAddress"}, {"birth_date", "birthDate"},
                {"birth_place", "birthPlace"}, {"gender", "gender"}, {"religion", "religion"}};
        for (String[] f : fields) {
            if (r.f(f[0]) != null) {
                s.addProperty(f[1], r.f(f[0]));
            }
        }
        return studentView(s);
    }

    private Object addScholarship(Router.Req r) {
        JsonObject body = r.body();
        JsonObject s = ownStudent(r, str(body, "studentId"));
        JsonObject item = obj("id", store.newId("sc"), "name", required(str(body, "name"), "name"), "year", str(body, "year"),
                "from", str(body, "from"));
        if (!s.has("scholarships") || !s.get("scholarships").isJsonArray()) {
            s.add("scholarships", new JsonArray());
        }
        s.getAsJsonArray("scholarships").add(item);
        return item.deepCopy();
    }

    /** The signed-in parent's scholarship entry with this id: {student, item}. */
    private JsonObject[] scholarship(Router.Req r, String id) {
        for (JsonObject s : ownStudents(r)) {
            if (s.has("scholarships") && s.get("scholarships").isJsonArray()) {
                for (JsonObject item : objects(s.getAsJsonArray("scholarships"))) {
                    if (id.equals(str(item, "id"))) {
                        return new JsonObject[]{s, item};
                    }
                }
            }
        }
        return null;
    }

    private Object deleteScholarship(Router.Req r) {
        JsonObject[] found = scholarship(r, r.var("id"));
        if (found == null) {
            throw new Router.ApiError(404, "Scholarship " + r.var("id") + " not found");
        }
        found[0].getAsJsonArray("scholarships").remove(found[1]);
        return found[1].deepCopy();
    }

    /** PATCH apiconfig/{id}: the scholarship edit (form name/year/from); a JSON body goes to the student. */
    private Object patchAny(Router.Req r) {
        JsonObject[] found = scholarship(r, r.var("id"));
        if (found != null) {
            for (String f : new String[]{"name", "year", "from"}) {
                if (r.f(f) != null) {
                    found[1].addProperty(f, r.f(f));
                }
            }
            return found[1].deepCopy();
        }
        if (r.json != null) {
            return updateStudent(ownStudent(r, r.var("id")), r.json);
        }
        throw new Router.ApiError(404, "Scholarship " + r.var("id") + " not found");
    }

    /** GET / PATCH of an education record, found by its id or its student's id. */
    private Object education(Router.Req r, String collection, Router.Req update) {
        String key = r.var("key");
        JsonObject rec = store.find(collection, "id", key);
        if (rec == null) {
            rec = store.find(collection, "student_id", key);
        }
        if (rec == null) {
            throw new Router.ApiError(404, "No education data " + key);
        }
        JsonObject student = ownStudent(r, str(rec, "student_id"));
        if (update != null) {
            applyEducationParts(update, rec, collection.equals("educationBefore"));
            rec.addProperty("updatedAt", Store.now());
        }
        JsonObject v = Store.view(rec, "student_id");
        v.add("student", studentRef(student));
        return v;
    }

    private void applyEducationParts(Router.Req r, JsonObject rec, boolean before) {
        if (before) {
            applyParts(r, rec,
                    6531725266703456098L, "addmittedToGrade", 6531725193689012066L, "acceptedAt", 6531725193689012066L, "addmissionDate",
                    6531717415503239010L, "previousGrade", 6531717355373696866L, "previousSchoolName", 6531717273769318242L, "reasonMove",
                    6531720847182108514L, "fromStudent", 6531720795642500962L, "schoolName", 6531720748397860706L, "schoolAddress",
                    6531720688268318562L, "date", 6531720666793482082L, "noSTTB", 6531720636728711010L, "totalTime");
        } else {
            applyParts(r, rec,
                    6531729879498332002L, "reasonLeavingSchool", 6531729694814738274L, "graduationYear", 6531729630390228834L, "sttbNumber",
                    6531729368397223778L, "continuedEducation", 6531729286792845154L, "whereContinued", 6531729222368335714L, "institueNameWork",
                    6531729149353891682L, "startDateWork", 6531729089224349538L, "salaryWork", 6531729011914938210L, "transferredFromGrade",
                    6531728921720624994L, "dateSchoolTransfer", 6531728840116246370L, "dateLeavingSchool");
        }
        if (!r.files.isEmpty()) {
            rec.addProperty("sttbUrlPath", store.saveFile(r.files.get(0)));
            rec.addProperty("sttbFileName", r.files.get(0).filename);
        }
    }

    /** The after-graduating form's first save: the student's id is the last part. */
    private Object createEducationAfter(Router.Req r) {
        JsonObject student = ownStudent(r, required(r.f(Paths.k(6531728745626965858L)), "student id"));
        if (store.find("educationAfter", "student_id", str(student, "id")) != null) {
            throw new Router.ApiError(409, "Education data after graduating already exists");
        }
        JsonObject rec = obj("id", store.newId("ea"), "student_id", str(student, "id"), "createdAt", Store.now(), "createdBy", str(r.account, "id"));
        applyEducationParts(r, rec, false);
        rec.addProperty("updatedAt", Store.now());
        store.list("educationAfter").add(rec);
        JsonObject v = Store.view(rec, "student_id");
        v.add("student", studentRef(student));
        return v;
    }

    // ---- documents ----

    private JsonObject studentDocs(Router.Req r, String studentId) {
        ownStudent(r, studentId);
        JsonObject docs = store.find("studentDocuments", "student_id", studentId);
        if (docs == null) {
            docs = obj("student_id", studentId, "document", new JsonArray(), "documentOthers", new JsonArray());
            store.list("studentDocuments").add(docs);
        }
        return docs;
    }

    private JsonObject parentDocs(Router.Req r) {
        return ownParent(r, ps(r)).getAsJsonObject("documents");
    }

    private static JsonObject docsView(JsonObject docs) {
        return Store.view(docs, "student_id");
    }

    /** Every document item of a document set (main ones first, then each group of others). */
    private static List<JsonObject> docItems(JsonObject docs, boolean main, boolean others) {
        List<JsonObject> out = new ArrayList<>();
        if (main) {
            out.addAll(objects(docs.getAsJsonArray("document")));
        }
        if (others) {
            for (JsonObject group : objects(docs.getAsJsonArray("documentOthers"))) {
                out.addAll(objects(group.getAsJsonArray("document")));
            }
        }
        return out;
    }

    private static JsonObject findDoc(JsonObject docs, String id) {
        for (JsonObject d : docItems(docs, true, true)) {
            if (id.equals(str(d, "id")) || id.equals(str(d, "documentId"))) {
                return d;
            }
        }
        return null;
    }

    /** Stores the uploaded file on the document; an unknown id on the "other documents" routes adds a document. */
    private JsonObject uploadDoc(Router.Req r, JsonObject docs, String id, boolean other) {
        Router.Part file = firstFile(r);
        JsonObject doc = findDoc(docs, id);
        if (doc == null) {
            if (!other) {
                throw new Router.ApiError(404, "Document " + id + " not found");
            }
            JsonArray groups = docs.getAsJsonArray("documentOthers");
            if (groups.size() == 0) {
                groups.add(obj("docTitle", "Other documents", "note", "", "document", new JsonArray()));
            }
            String title = r.f(Paths.k(6531709641612433250L)) != null ? r.f(Paths.k(6531709641612433250L)) : r.f(Paths.k(6531808378615600994L));
            doc = obj("id", store.newId("doc"), "documentId", id, "docTitle", title == null || title.equals("null") ? file.filename : title,
                    "required", false, "note", "");
            groups.get(groups.size() - 1).getAsJsonObject().getAsJsonArray("document").add(doc);
        }
        doc.addProperty("docUrl", store.saveFile(file));
        doc.addProperty("documentName", file.filename);
        doc.addProperty("statusApproval", "waiting");
        doc.addProperty("updatedAt", Store.now());
        return doc;
    }

    /** The other document with this title (the editor replaces the tapped one's file), else a new id (a new document). */
    private String otherDocId(JsonObject docs, String title) {
        for (JsonObject d : docItems(docs, false, true)) {
            if (title != null && title.equals(str(d, "docTitle"))) {
                return str(d, "id");
            }
        }
        return store.newId("doc");
    }

    private JsonObject clearDoc(JsonObject docs, String id) {
        JsonObject doc = findDoc(docs, id);
        if (doc == null) {
            throw new Router.ApiError(404, "Document " + id + " not found");
        }
        if (docItems(docs, false, true).contains(doc)) {
            for (JsonObject group : objects(docs.getAsJsonArray("documentOthers"))) {
                group.getAsJsonArray("document").remove(doc);
            }
        } else {
            doc.add("docUrl", null);
            doc.add("documentName", null);
            doc.add("statusApproval", null);
        }
        doc.addProperty("updatedAt", Store.now());
        return doc;
    }

    /** Upload onto a student's document; on the "other documents" route a student's id adds a new document. */
    private Object uploadStudentDoc(Router.Req r, boolean other) {
        JsonObject s = owner(r, r.var("doc"));
        if (s == null && other) {
            s = ownStudent(r, r.var("doc"));
        }
        if (s == null) {
            throw new Router.ApiError(404, "Document " + r.var("doc") + " not found");
        }
        return studentDocResponse(s, uploadDoc(r, studentDocs(r, str(s, "id")), r.var("doc"), other));
    }

    private JsonObject owner(Router.Req r, String docId) {
        for (JsonObject s : ownStudents(r)) {
            if (findDoc(studentDocs(r, str(s, "id")), docId) != null) {
                return s;
            }
        }
        return null;
    }

    private Object deleteStudentDoc(Router.Req r) {
        JsonObject s = owner(r, r.var("doc"));
        if (s == null) {
            throw new Router.ApiError(404, "Document " + r.var("doc") + " not found");
        }
        return studentDocResponse(s, clearDoc(studentDocs(r, str(s, "id")), r.var("doc")));
    }

    /** AddStudentDocumentResponse. */
    private static JsonObject studentDocResponse(JsonObject student, JsonObject doc) {
        return obj("id", str(doc, "id"), "documentId", str(doc, "documentId"), "documentName", str(doc, "documentName"),
                "documentUrl", str(doc, "docUrl"), "documentType", str(doc, "docTitle"), "required", bool(doc, "required"),
                "number", str(doc, "documentId"), "student", studentRef(student));
    }

    /** AddParentDocumentResponse. */
    private static JsonObject parentDocResponse(Router.Req r, JsonObject doc) {
        return obj("id", str(doc, "id"), "documentId", str(doc, "documentId"), "documentName", str(doc, "documentName"),
                "documentUrl", str(doc, "docUrl"), "documentType", str(doc, "docTitle"), "required", bool(doc, "required"),
                "number", str(doc, "documentId"), "parent", obj("id", ps(r)), "updatedAt", str(doc, "updatedAt"));
    }

    private Object uploadFamilyCard(Router.Req r) {
        JsonObject card = ownParent(r, r.var("ps")).getAsJsonObject("familyCard");
        Router.Part file = firstFile(r);
        String title = r.f(Paths.k(6531808378615600994L));
        if (title != null && !title.equals("null")) {
            card.addProperty("docTitle", title);
        }
        card.addProperty("docUrl", store.saveFile(file));
        card.addProperty("documentName", file.filename);
        card.addProperty("statusApproval", "waiting");
        return card.deepCopy();
    }

    // ---- parents ----

    /** ParentBodyRequest (father* / mother* / guardian* fields) into the parent record. */
    private Object updateParent(Router.Req r, boolean mainData) {
        JsonObject parent = ownParent(r, r.var(r.vars.containsKey("ps") ? "ps" : "id"));
        JsonObject address = parent.getAsJsonObject("address").getAsJsonObject("domicile_address");
        for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
            for (String who : new String[]{"father", "mother", "guardian"}) {
                if (!e.getKey().startsWith(who) || e.getKey().length() == who.length()) {
                    continue;
                }
                String field = e.getKey().substring(who.length());
                if (ADDRESS.containsKey(field)) {
                    address.add(ADDRESS.get(field), e.getValue().deepCopy());
                } else if (!who.equals("guardian")) {
                    parent.getAsJsonObject(who).add(field, e.getValue().deepCopy());
                    if (mainData) {
                        JsonArray approvals = parent.getAsJsonArray("approvals");
                        approvals.add(obj("accountId", str(r.account, "id"), "type", who, "key", field, "value", Store.str(r.body(), e.getKey()),
                                "statusApproval", "waiting"));
                    }
                }
            }
        }
        JsonObject addresses = parent.getAsJsonObject("address");
        addresses.addProperty("is_same_address", address.equals(addresses.get("legal_address")));
        return obj("id", str(parent, "id"), "updatedAt", Store.now());
    }

    private Object parentChecking(Router.Req r) {
        JsonObject p = ownParent(r, r.var("ps"));
        boolean docs = docItems(p.getAsJsonObject("documents"), true, false).stream()
                .allMatch(d -> !bool(d, "required") || str(d, "docUrl") != null);
        return obj("fatherProfile", filled(p.getAsJsonObject("father"), "Name", "Nik"), "motherProfile", filled(p.getAsJsonObject("mother"), "Name", "Nik"),
                "parentAddress", filled(p.getAsJsonObject("address").getAsJsonObject("legal_address"), "name", "postal_code"),
                "documentKartuKeluarga", str(p.getAsJsonObject("familyCard"), "docUrl") != null, "document", docs);
    }

    private Object studentChecking(JsonObject s) {
        JsonObject docs = store.find("studentDocuments", "student_id", str(s, "id"));
        boolean complete = docs == null || docItems(docs, true, false).stream().allMatch(d -> !bool(d, "required") || str(d, "docUrl") != null);
        return obj("studentProfile", filled(s, "fullName", "nik", "birthDate"), "studentAddress", filled(s, "homeAddress", "postalCode"),
                "document", complete);
    }

    private static boolean filled(JsonObject o, String... fields) {
        for (String f : fields) {
            String v = str(o, f);
            if (v == null || v.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // ---- lookups ----

    static JsonArray levels(Store store) {
        List<JsonObject> out = new ArrayList<>();
        objects(store.lookup("levels")).forEach(l -> out.add(obj("id", str(l, "id"), "name", str(l, "name"))));
        return arr(out);
    }

    private Object regions(Router.Req r) {
        String postal = required(r.q("postal_code"), "postal_code");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject region : objects(store.lookup("regions"))) {
            if (postal.equals(str(region, "postal"))) {
                out.add(region.deepCopy());
            }
        }
        return arr(out);
    }
}
