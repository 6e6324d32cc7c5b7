// Stand-in for the school's REST backend: new-student registration (PSB), prospective students and the billing routes.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stub.backend.Store.arr;
import static stub.backend.Store.bool;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

/** Billing: every form purchase and SSP bill stays unpaid ("pending") and every card charge is declined. */
final class PsbRoutes extends Routes {
    static final String PENDING = "pending";
    static final String PAID = "paid";
    private static final String[] FORM_FIELDS = {"academic_year_id", "academic_year", "level_id", "level", "program1_id", "program1",
            "school_destination1_id", "school_destination1", "class_destination1_id", "class_destination1", "program2_id", "program2",
            "school_destination2_id", "school_destination2", "class_destination2_id", "class_destination2"};

    PsbRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        // Registration (RemoteDataSource).
        r.get(Paths.servicePath, req -> academicYears());
        r.get(Paths.servicePath + "/{parent}/{student}", this::checkRegister);
        r.get(Paths.pathOne, req -> studentRegistration(req, ownStudent(req, required(req.q("student_id"), "student_id"))));
        r.get(Paths.pathTwo, this::programs);
        r.get(Paths.pathFour, this::levels);
        r.get(Paths.pathFive + "/{key}", req -> obj("is_available_registration", openYear() != null));
        r.post(Paths.pathSix, req -> invoice(req, ownForm(req, required(req.q("form_id"), "form_id"))));
        r.whole("POST", Paths.pathSeven, this::createForm); // CreateFormRegistrationCoroutine emits the whole body
        r.patch(Paths.pathEight + "/{id}", this::editForm);
        r.get(Paths.pathNine + "/{id}", req -> formView(ownForm(req, req.var("id"))));
        r.post(Paths.pathTen, this::saveFormData);
        r.get(Paths.pathTwelve, this::registrations);
        r.get(Paths.pathFifteen, this::checkAge);
        r.get(Paths.pathSixteen, this::requiredDocuments);
        r.get(Paths.pathThirteen + "/{id}", this::sendForm);
        r.get(Paths.pathThree, this::schoolDestinations);
        r.get(Paths.pathEleven, this::classDestinations);
        // Prospective students (RemoteRepository, ApiRepository).
        r.get(Paths.rrApiPrefix + "/{key}", req -> views(formsFor(req, req.var("key")), this::prospective));
        r.get(Paths.rrPrimaryPath, req -> store.lookup("banks").deepCopy());
        r.get(Paths.rrSecondaryPath, this::paymentFrequencies);
        r.post(Paths.rrTertiaryPath + "/{id}", req -> saveSchoolPayment(req, ownForm(req, req.var("id"))));
        r.patch(Paths.rrQuaternaryPath + "/{id}", req -> saveSchoolPayment(req, formOfDetail(req, req.var("id"))));
        r.post(Paths.rrListPath + "/{id}", this::uploadStatementLetters);
        r.get(Paths.rrDetailPath + "/{id}", this::statementLetterTemplate);
        r.delete(Paths.rrFallbackPath + "/{id}", this::deleteStatementLetter);
        r.get(Paths.arStatementLetters + "/{id}", req -> formOfDetail(req, req.var("id")).getAsJsonArray("statement_letters").deepCopy());
        r.get(Paths.arSchoolPayment + "/{id}", req -> schoolPayment(formOfDetail(req, req.var("id"))));
        r.get(Paths.arPersonal + "/{id}", this::personal);
        // Form purchase payments (CourseRepository).
        r.get(Paths.crBaseUrl + "/{key}", req -> views(formsFor(req, req.var("key")), this::registrationPayment));
        r.get(Paths.crLessonsPath + "/{key}/{id}", req -> formView(ownForm(req, req.var("id"))));
        r.post(Paths.crCoursesPath + "/{id}", req -> invoice(req, ownForm(req, req.var("id"))));
        r.patch(Paths.crResourcesPath + "/{id}", req -> obj("payment_status", paymentStatus(ownForm(req, req.var("id")))));
        r.delete(Paths.crQuizzesPath + "/{id}", this::cancelForm);
        // SSP bills and card payments (ApiEndpoints).
        r.get(Paths.sspList, req -> views(store.where("ssp", "parent_student_id", ps(req)), PsbRoutes::sspView));
        r.get(Paths.sspInstallments, req -> installments(card(req.q("card_number"))));
        r.post(Paths.sspCheckCard, req -> card(req.q("card_number")));
        r.post(Paths.sspCharge, this::charge);
        r.post(Paths.sspCancel, this::cancelCharge);
    }

    private interface View {
        JsonObject of(JsonObject record);
    }

    private static JsonArray views(List<JsonObject> records, View view) {
        List<JsonObject> out = new ArrayList<>();
        records.forEach(rec -> out.add(view.of(rec)));
        return arr(out);
    }

    // ---- academic years, levels, schools ----

    private JsonArray academicYears() {
        return store.lookup("academicYears").deepCopy();
    }

    /** The academic year whose registration period holds today, or null. */
    private JsonObject openYear() {
        String today = LocalDate.now().toString();
        for (JsonObject y : objects(store.lookup("academicYears"))) {
            if (today.compareTo(str(y, "ps")) >= 0 && today.compareTo(str(y, "pe")) <= 0) {
                return y;
            }
        }
        return null;
    }

    /** LevelAcademicResponse: the levels the student (query) can register for. */
    private Object levels(Router.Req r) {
        return nextLevels(ownStudent(r, required(r.q("query"), "query")));
    }

    /** The lookup's records whose field matches the query value (a missing query value matches all), without the link fields. */
    private JsonArray matching(String lookup, Router.Req r, String[] fieldAndQuery, String... hidden) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : objects(store.lookup(lookup))) {
            boolean match = true;
            for (int i = 0; i < fieldAndQuery.length; i += 2) {
                String wanted = r.q(fieldAndQuery[i + 1]);
                match &= wanted == null || wanted.equals(str(item, fieldAndQuery[i]));
            }
            if (match) {
                out.add(Store.view(item, hidden));
            }
        }
        return arr(out);
    }

    /** AcademicProgramResponse: the programs of a level (PostWithIdsCall). */
    private Object programs(Router.Req r) {
        return matching("programs", r, new String[]{"level_id", "level_id"}, "level_id");
    }

    /** SchoolDestinationResponse: the schools of a level's program (ApiCallFourArgs). */
    private Object schoolDestinations(Router.Req r) {
        return matching("schoolDestinations", r, new String[]{"level_id", "level_id", "program_id", "program_id"}, "level_id", "program_id");
    }

    /** ClassDestinationResponse: the classes of a school (RemoteDataCallContinuation). */
    private Object classDestinations(Router.Req r) {
        return matching("classDestinations", r, new String[]{"institution_id", "school_destination_id"});
    }

    /** RequiredDocumentResponse of a school type: the dashboard's two constants stand for the KB-TK and the SD-SMP-SLTA documents. */
    private Object requiredDocuments(Router.Req r) {
        String type = r.q("school_type");
        String group = Paths.k(6531682467354351458L).equals(type) ? "KB-TK" : Paths.k(6531682424404678498L).equals(type) ? "SD-SMP-SLTA" : type;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objects(store.lookup("requiredDocuments"))) {
            if (group == null || group.equalsIgnoreCase(str(d, "school_type"))) {
                out.add(Store.view(d, "school_type"));
            }
        }
        return arr(out);
    }

    /** NextLevelEducation: the levels after the one of the student's school. */
    private JsonArray nextLevels(JsonObject student) {
        JsonObject school = store.find("institutions", "id", str(student, "institution_id"));
        List<JsonObject> out = new ArrayList<>();
        boolean after = false;
        for (JsonObject l : objects(store.lookup("levels"))) {
            if (after) {
                out.add(obj("id", str(l, "id"), "name", str(l, "name"), "code", str(l, "id"), "type_name", "level"));
            }
            after |= str(l, "id").equals(str(school, "levelId"));
        }
        return arr(out);
    }

    // ---- registrations ----

    private List<JsonObject> openForms(JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("forms", "student_id", str(student, "id"))) {
            if (!"cancelled".equals(str(f, "form_status"))) {
                out.add(f);
            }
        }
        return out;
    }

    /** StudentRegistrationResponse: a child as the registration screens show it. */
    private JsonObject studentRegistration(Router.Req r, JsonObject s) {
        JsonObject school = store.find("institutions", "id", str(s, "institution_id"));
        return obj("students_id", str(s, "id"), "students_full_name", str(s, "fullName"), "students_nis", str(s, "nis"),
                "students_nisn", str(s, "nisn"), "students_nsp", str(s, "nsp"), "students_nik", str(s, "nik"), "students_gender", str(s, "gender"),
                "students_religion", str(s, "religion"), "students_gki", str(s, "gki"), "students_birth_place", str(s, "birthPlace"),
                "students_birth_date", str(s, "birthDate"), "students_birth_date_text", str(s, "birthDate"),
                "students_phone_number", str(s, "phoneNumber"), "students_home_address", str(s, "homeAddress"), "students_village", str(s, "village"),
                "students_district", str(s, "district"), "students_province", str(s, "province"), "students_postal_code", str(s, "postalCode"),
                "students_nationality", str(s, "nationality"), "students_total_sibling", str(s, "totalSibling"),
                "students_grade_level", str(s, "gradeLevel"), "students_class_year", str(s, "classYear"),
                "students_status_student", str(s, "statusStudent"), "students_path_image", str(s, "pathImage"),
                "students_institution_id", str(s, "institution_id"), "school_id", str(school, "id"), "school_code", str(school, "code"),
                "school_name", str(school, "name"), "school_level", str(school, "levelName"), "school_type_institution", str(school, "typeInstitution"),
                "parent_student_id", ps(r), "parent_student_email", str(r.account, "email"), "parent_student_phone_number", str(r.account, "phone"),
                "next_level", nextLevels(s), "is_enable_registration", openForms(s).isEmpty() && openYear() != null);
    }

    private Object registrations(Router.Req r) {
        List<JsonObject> out = new ArrayList<>();
        ownStudents(r).forEach(s -> out.add(studentRegistration(r, s)));
        return arr(out);
    }

    /** CheckRegisterIsAvailableResponse: the checks a new registration of the child must pass. */
    private Object checkRegister(Router.Req r) {
        ownParent(r, r.var("parent"));
        JsonObject s = ownStudent(r, r.var("student"));
        List<JsonObject> open = openForms(s);
        JsonArray validate = new JsonArray();
        validate.add(obj("validate_name", "Registration period open", "is_available_registration", openYear() != null));
        validate.add(obj("validate_name", "No registration in progress", "is_available_registration", open.isEmpty()));
        validate.add(obj("validate_name", "Student data complete", "is_available_registration",
                str(s, "nik") != null && str(s, "birthDate") != null));
        JsonObject form = open.isEmpty() ? null : open.get(0);
        return obj("form_id", str(form, "form_id"), "form_number", str(form, "form_number"), "validate", validate);
    }

    /** CheckAgeResponse: the child's age when the academic year starts against the level's minimum age. */
    private Object checkAge(Router.Req r) {
        JsonObject s = ownStudent(r, required(r.q("student_id"), "student_id"));
        JsonObject year = store.lookupFind("academicYears", "id", r.q("academic_year_id"));
        JsonObject level = store.lookupFind("levels", "id", r.q("level_id"));
        if (year == null || level == null) {
            throw new Router.ApiError(404, "Unknown academic year or level");
        }
        int age = Period.between(LocalDate.parse(str(s, "birthDate")), LocalDate.parse(str(year, "starts"))).getYears();
        return obj("is_available_registration", age >= level.get("min_age").getAsInt());
    }

    private JsonObject ownForm(Router.Req r, String id) {
        JsonObject f = store.find("forms", "form_id", id);
        if (f == null || !ps(r).equals(str(f, "parent_student_id"))) {
            throw new Router.ApiError(404, "Registration form " + id + " not found");
        }
        return f;
    }

    /** A form by its own id or by the id of its school payment (the "form registration detail"). */
    private JsonObject formOfDetail(Router.Req r, String id) {
        for (JsonObject f : store.where("forms", "parent_student_id", ps(r))) {
            JsonObject sp = f.has("school_payment") && f.get("school_payment").isJsonObject() ? f.getAsJsonObject("school_payment") : null;
            if (id.equals(str(f, "form_id")) || (sp != null && id.equals(str(sp, "id")))) {
                return f;
            }
        }
        throw new Router.ApiError(404, "Registration form " + id + " not found");
    }

    /** The forms of the signed-in parent (key = the parent's id) or of one child (key = the student's id). */
    private List<JsonObject> formsFor(Router.Req r, String key) {
        if (!key.equals(ps(r))) {
            return store.where("forms", "student_id", str(ownStudent(r, key), "id"));
        }
        return store.where("forms", "parent_student_id", ps(r));
    }

    private void applyForm(JsonObject form, JsonObject body) {
        for (String f : FORM_FIELDS) {
            if (body.has(f)) {
                form.add(f, body.get(f).deepCopy());
            }
        }
    }

    /** CreateFormRegistrationBody: a new registration form, unpaid. */
    private Object createForm(Router.Req r) {
        JsonObject body = r.body();
        JsonObject s = ownStudent(r, str(body, "student_id"));
        if (!openForms(s).isEmpty()) {
            throw new Router.ApiError(409, str(s, "fullName") + " already has a registration in progress");
        }
        JsonObject year = openYear();
        if (year == null) {
            throw new Router.ApiError(409, "The registration period is closed");
        }
        int number = store.list("forms").size() + 1;
        JsonObject form = obj("form_id", store.newId("form"), "form_number", String.format("PSB-%s-%04d", LocalDate.now().getYear(), number),
                "student_id", str(s, "id"), "parent_student_id", ps(r), "form_amount", str(year, "form_amount"), "form_status", "draft", "paid", false,
                "order_created_id", str(body, "order_created_id"), "created_at", Store.now(), "invoice", null, "school_payment", null,
                "statement_letters", new JsonArray());
        applyForm(form, body);
        store.list("forms").add(form);
        return formView(form);
    }

    private Object editForm(Router.Req r) {
        JsonObject form = ownForm(r, r.var("id"));
        if (bool(form, "paid")) {
            throw new Router.ApiError(409, "A paid registration form cannot be changed");
        }
        applyForm(form, r.body());
        return formView(form);
    }

    /** PageFetchJob: the registration form's last step sends the made form (a draft becomes submitted); still unpaid. */
    private Object sendForm(Router.Req r) {
        JsonObject form = ownForm(r, r.var("id"));
        if ("draft".equals(str(form, "form_status"))) {
            form.addProperty("form_status", "submitted");
        }
        return formView(form);
    }

    /** The registration screen's JSON for a form (registration_id): kept on the form. */
    private Object saveFormData(Router.Req r) {
        JsonObject form = ownForm(r, required(r.q("registration_id"), "registration_id"));
        JsonObject data = form.has("data") && form.get("data").isJsonObject() ? form.getAsJsonObject("data") : new JsonObject();
        form.add("data", Store.merge(data, r.body()));
        return formView(form);
    }

    /** CreateFormRegistrationResponse / DetailRegistrationPaymentResponse. */
    private JsonObject formView(JsonObject f) {
        JsonObject v = new JsonObject();
        for (String field : FORM_FIELDS) {
            v.add(field, f.has(field) ? f.get(field).deepCopy() : null);
        }
        v.addProperty("form_id", str(f, "form_id"));
        v.addProperty("form_number", str(f, "form_number"));
        v.addProperty("form_amount", str(f, "form_amount"));
        JsonObject s = store.need("students", "id", str(f, "student_id"), "Student");
        JsonObject account = store.find("accounts", "parent_student_id", str(f, "parent_student_id"));
        v.add("student", studentRef(s));
        v.add("parent_student", obj("id", str(f, "parent_student_id"), "email", str(account, "email"), "phone_number", str(account, "phone")));
        v.add("next_level", nextLevels(s));
        return v;
    }

    private Object cancelForm(Router.Req r) {
        JsonObject form = ownForm(r, r.var("id"));
        if (bool(form, "paid")) {
            throw new Router.ApiError(409, "A paid registration form cannot be cancelled");
        }
        form.addProperty("form_status", "cancelled");
        form.addProperty("cancel_source", r.f("source"));
        form.add("invoice", null);
        return formView(form);
    }

    // ---- form purchase billing ----

    static String paymentStatus(JsonObject bill) {
        return bool(bill, "paid") ? PAID : PENDING;
    }

    /** GenerateInvoiceResponse: issues (or renews) the form's virtual-account invoice, valid for 24 hours; it stays unpaid. */
    private Object invoice(Router.Req r, JsonObject form) {
        if ("cancelled".equals(str(form, "form_status"))) {
            throw new Router.ApiError(409, "The registration form was cancelled");
        }
        if (!bool(form, "paid")) {
            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            String va = String.format("88%014d", store.all("forms").indexOf(form) + 1);
            form.add("invoice", obj("virtual_account_number", va, "generate_at", now.format(fmt), "expired_at", now.plusHours(24).format(fmt),
                    "generate_by", str(r.account, "id")));
        }
        return invoiceView(form);
    }

    private JsonObject invoiceView(JsonObject f) {
        JsonObject inv = f.has("invoice") && f.get("invoice").isJsonObject() ? f.getAsJsonObject("invoice") : new JsonObject();
        JsonObject s = store.need("students", "id", str(f, "student_id"), "Student");
        return obj("student_name", str(s, "fullName"), "amount", str(f, "form_amount"), "form_number", str(f, "form_number"),
                "virtual_account_number", str(inv, "virtual_account_number"), "generate_at", str(inv, "generate_at"),
                "expired_at", str(inv, "expired_at"), "generate_by", str(inv, "generate_by"), "created_by", str(inv, "generate_by"),
                "payment_status", paymentStatus(f));
    }

    /** RegistrationPaymentResponse. */
    private JsonObject registrationPayment(JsonObject f) {
        JsonObject v = invoiceView(f);
        v.addProperty("form_id", str(f, "form_id"));
        v.addProperty("academic_year", str(f, "academic_year"));
        v.addProperty("payment_description", "Registration form " + str(f, "form_number"));
        return v;
    }

    // ---- prospective students ----

    private static JsonObject schoolPaymentOf(JsonObject f) {
        return f.has("school_payment") && f.get("school_payment").isJsonObject() ? f.getAsJsonObject("school_payment") : new JsonObject();
    }

    /** ProspectiveStudentResponse. */
    private JsonObject prospective(JsonObject f) {
        JsonObject s = store.need("students", "id", str(f, "student_id"), "Student");
        JsonObject sp = schoolPaymentOf(f);
        JsonObject inv = f.has("invoice") && f.get("invoice").isJsonObject() ? f.getAsJsonObject("invoice") : new JsonObject();
        return obj("form_id", str(f, "form_id"), "form_number", str(f, "form_number"), "form_status", str(f, "form_status"),
                "student_id", str(s, "id"), "student_name", str(s, "fullName"), "level_id", str(f, "level_id"), "level_name", str(f, "level"),
                "academic_year", str(f, "academic_year"), "program_1", str(f, "program1"), "program_2", str(f, "program2"),
                "school_destination_1", str(f, "school_destination1"), "school_destination_2", str(f, "school_destination2"),
                "class_destination_1", str(f, "class_destination1"), "class_destination_2", str(f, "class_destination2"),
                "generate_at", str(inv, "generate_at"),
                "form_registration_detail", sp.size() == 0 ? null : obj("id", str(sp, "id"), "category_tarif", str(sp, "created_by_access"),
                        "bank_id", str(sp, "bank_id"), "bank_name", str(sp, "bank_name"),
                        "payment_frequency_of_1", str(sp, "payment_frequency_of_1"), "payment_frequency_of_1_name", str(sp, "payment_frequency_of_1_name"),
                        "payment_frequency_of_2", str(sp, "payment_frequency_of_2"), "payment_frequency_of_2_name", str(sp, "payment_frequency_of_2_name")));
    }

    private Object paymentFrequencies(Router.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(store.lookup("paymentFrequencies"))) {
            if (r.q("level_id") == null || r.q("level_id").equals(str(p, "level_id"))) {
                out.add(Store.view(p, "level_id"));
            }
        }
        return arr(out);
    }

    private String lookupName(String list, String id) {
        JsonObject o = store.lookupFind(list, "id", id);
        return o == null ? null : str(o, "name");
    }

    /** The school-fee choices of a form (bank, payment frequency per school); InputSchoolPaymentResponse. */
    private Object saveSchoolPayment(Router.Req r, JsonObject form) {
        JsonObject sp = schoolPaymentOf(form);
        if (sp.size() == 0) {
            sp.addProperty("id", store.newId("frd"));
            form.add("school_payment", sp);
        }
        sp.addProperty("bank_id", r.f("bank_id"));
        sp.addProperty("bank_name", lookupName("banks", r.f("bank_id")));
        sp.addProperty("created_by_access", r.f("created_by_access"));
        sp.addProperty("payment_frequency_of_1", r.f("school1_payment_frequency_of"));
        sp.addProperty("payment_frequency_of_1_name", lookupName("paymentFrequencies", r.f("school1_payment_frequency_of")));
        sp.addProperty("payment_frequency_of_2", r.f("school2_payment_frequency_of"));
        sp.addProperty("payment_frequency_of_2_name", lookupName("paymentFrequencies", r.f("school2_payment_frequency_of")));
        sp.addProperty("updated_at", Store.now());
        return obj("id", str(sp, "id"), "bank_type", str(sp, "bank_name"), "payment_frequency_1", str(sp, "payment_frequency_of_1_name"),
                "payment_frequency_2", str(sp, "payment_frequency_of_2_name"));
    }

    /** SchoolPaymentResponse. */
    private JsonObject schoolPayment(JsonObject f) {
        JsonObject sp = schoolPaymentOf(f);
        return obj("id", str(sp, "id"), "level", str(f, "level"), "program1", str(f, "program1"), "program2", str(f, "program2"),
                "school_destination1", str(f, "school_destination1"), "school_destination2", str(f, "school_destination2"),
                "grade_level1", str(f, "class_destination1"), "grade_level2", str(f, "class_destination2"),
                "bank_id", str(sp, "bank_id"), "bank_name", str(sp, "bank_name"),
                "payment_frequency_of_1", str(sp, "payment_frequency_of_1"), "payment_frequency_of_1_name", str(sp, "payment_frequency_of_1_name"),
                "payment_frequency_of_2", str(sp, "payment_frequency_of_2"), "payment_frequency_of_2_name", str(sp, "payment_frequency_of_2_name"));
    }

    /** Signed statement letters of a form (all parts carry files); UploadRalroMexResponse. */
    private Object uploadStatementLetters(Router.Req r) {
        JsonObject form = formOfDetail(r, r.var("id"));
        JsonArray letters = form.getAsJsonArray("statement_letters");
        JsonArray urls = new JsonArray();
        for (Router.Part file : r.files) {
            JsonObject letter = obj("id", store.newId("sl"), "file_attachment", store.saveFile(file), "description", file.filename);
            letters.add(letter);
            urls.add(obj("id", str(letter, "id"), "url", str(letter, "file_attachment"), "description", file.filename));
        }
        return obj("form_registration_detail_id", str(schoolPaymentOf(form), "id"), "statement_letter", obj("urls", urls));
    }

    /** The statement-letter template, for one of the parent's own forms. */
    private Object statementLetterTemplate(Router.Req r) {
        formOfDetail(r, r.var("id"));
        return store.root.getAsJsonObject("lookups").getAsJsonObject("statementLetterTemplate").deepCopy();
    }

    private Object deleteStatementLetter(Router.Req r) {
        for (JsonObject f : store.where("forms", "parent_student_id", ps(r))) {
            for (JsonObject letter : objects(f.getAsJsonArray("statement_letters"))) {
                if (r.var("id").equals(str(letter, "id"))) {
                    f.getAsJsonArray("statement_letters").remove(letter);
                    return letter.deepCopy();
                }
            }
        }
        throw new Router.ApiError(404, "Statement letter " + r.var("id") + " not found");
    }

    /** PersonalProspectiveStudentResponse of a form (or of a child's latest form). */
    private Object personal(Router.Req r) {
        String id = r.var("id");
        JsonObject form = store.find("forms", "form_id", id) != null ? ownForm(r, id) : null;
        JsonObject s = ownStudent(r, form != null ? str(form, "student_id") : id);
        if (form == null) {
            List<JsonObject> forms = store.where("forms", "student_id", str(s, "id"));
            form = forms.isEmpty() ? new JsonObject() : forms.get(forms.size() - 1);
        }
        JsonObject school = store.find("institutions", "id", str(s, "institution_id"));
        JsonObject legal = obj("name", str(s, "homeAddress"), "rt", str(s, "rt"), "rw", str(s, "rw"), "village", str(s, "village"),
                "district", str(s, "district"), "city", str(s, "regency"), "province", str(s, "province"), "postal_code", str(s, "postalCode"));
        JsonObject domicile = obj("name", str(s, "domicileAddress"), "rt", str(s, "domicileRt"), "rw", str(s, "domicileRw"),
                "village", str(s, "domicileVillage"), "district", str(s, "domicileDistrict"), "city", str(s, "domicileRegency"),
                "province", str(s, "domicileProvince"), "postal_code", str(s, "domicilePostalCode"));
        return obj("id", str(s, "id"), "name", str(s, "fullName"), "form_number", str(form, "form_number"), "academic_year", str(form, "academic_year"),
                "category_student", "internal", "gender", str(s, "gender"), "religion", str(s, "religion"), "gki", bool(s, "isGki"),
                "church", str(s, "gki"), "nisn", str(s, "nisn"), "nsp", str(s, "nsp"), "nik", str(s, "nik"), "kk_number", str(s, "noKK"),
                "birth_place", str(s, "birthPlace"), "birth_date", str(s, "birthDate"), "son_of", str(s, "birthOrder"),
                "total_sibling", str(s, "totalSibling"), "nationality", str(s, "nationality"), "current_school", str(school, "name"),
                "is_same_address", bool(s, "isSameAddress"), "legal_address", legal, "domicile_address", domicile);
    }

    // ---- SSP bills and cards ----

    /** SspResponse with its (always unpaid) status. */
    static JsonObject sspView(JsonObject bill) {
        JsonObject v = Store.view(bill, "parent_student_id", "paid", "charge");
        v.addProperty("payment_status", paymentStatus(bill));
        v.add("redirect_url", null);
        return v;
    }

    /** CheckCardResponse of a card number that passes the Luhn check; other numbers are 404 (the screen's "invalid number"). */
    private static JsonObject card(String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (d < 0 || d > 9) {
                sum = 1;
                break;
            }
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (digits.length() < 13 || digits.length() > 19 || sum % 10 != 0) {
            throw new Router.ApiError(404, "Credit card number is invalid");
        }
        String type = digits.startsWith("4") ? "visa" : digits.matches("^(5[1-5]|2[2-7]).*") ? "mastercard"
                : digits.matches("^3[47].*") ? "amex" : digits.startsWith("35") ? "jcb" : "unknown";
        String nice = type.equals("amex") ? "American Express" : type.equals("jcb") ? "JCB" : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        return obj("type", type, "niceType", nice);
    }

    private static JsonArray installments(JsonObject card) {
        JsonArray terms = new JsonArray();
        if (!"unknown".equals(str(card, "type"))) {
            for (int t : new int[]{3, 6, 12}) {
                terms.add(t);
            }
        }
        return terms;
    }

    /** Card charges are declined: the bill stays unpaid. */
    private Object charge(Router.Req r) {
        JsonObject bill = store.find("ssp", "form_id", required(r.f("form_registration_id"), "form_registration_id"));
        if (bill == null || !ps(r).equals(str(bill, "parent_student_id"))) {
            throw new Router.ApiError(404, "Bill " + r.f("form_registration_id") + " not found");
        }
        card(r.f("card_number"));
        if (bool(bill, "paid")) {
            throw new Router.ApiError(409, "The bill is already paid");
        }
        String number = r.f("card_number").replaceAll("[\\s-]", "");
        bill.add("charge", obj("transaction_id", store.newId("trx"), "transaction_status", "deny", "transaction_time", Store.now(),
                "gross_amount", str(bill, "total_amount"), "masked_card", number.substring(0, 6) + "-" + number.substring(number.length() - 4)));
        throw new Router.ApiError(402, "The card was declined");
    }

    /** Cancels the bill's recorded charge and answers it; a bill with no charge on record has nothing to cancel. */
    private Object cancelCharge(Router.Req r) {
        JsonObject bill = store.find("ssp", "order_id", required(r.q("order_id"), "order_id"));
        if (bill == null || !ps(r).equals(str(bill, "parent_student_id"))) {
            throw new Router.ApiError(404, "Order " + r.q("order_id") + " not found");
        }
        if (!bill.has("charge") || !bill.get("charge").isJsonObject()) {
            throw new Router.ApiError(409, "No charge on record for order " + r.q("order_id"));
        }
        JsonObject charge = bill.getAsJsonObject("charge");
        charge.addProperty("transaction_status", "cancel");
        return obj("order_id", str(bill, "order_id"), "transaction_id", str(charge, "transaction_id"), "transaction_status", "cancel",
                "status_code", "200", "status_message", "The transaction was cancelled", "fraud_status", "accept",
                "gross_amount", str(charge, "gross_amount"), "currency", "IDR", "payment_type", "credit_card",
                "transaction_time", str(charge, "transaction_time"), "merchant_id", "stub", "bank", null, "masked_card", str(charge, "masked_card"));
    }
}
