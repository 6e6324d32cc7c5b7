/*
 * Builds the URLs of the parent and student profile service and wraps its suspending calls as
 * flows. Every route starts from baseUrl, and the methods append "/" plus one id, except the
 * levels and postal-code lookups. Each method either hands a lambda to RequestFlow.data, which
 * calls one CategoryApi method with the continuation, or forwards to another method of this class
 * under another name. The flows are cold and carry no shared state besides the one CategoryApi
 * instance, so nothing is sent until a caller collects one, and each collection sends the request
 * again.
 */
package app.remote;

import app.network.api.CategoryApi;
import app.ui2.Labels;
import com.google.gson.JsonObject;
import kotlinx.coroutines.flow.Flow;
import okhttp3.MultipartBody;
import y9.ExtracurricularRepository;

/**
 * Wraps CategoryApi, the parent and student profile service (provider case 15). Its members are
 * the ones the request classes and view models use. Each URL constant is Labels.keyOne plus a
 * fixed path of its own under "apiconfig/". Names that request classes only read to load this
 * class (baseUrl, basePath, apiPrefix, ...) are the first constant, baseUrl; a request class and a
 * wrapper method on the same resource share one constant. The wrapper methods without a request
 * class build their flows with RequestFlow.
 */
public final class ApiConfig implements ExtracurricularRepository {
    /**
     * baseUrl has no trailing slash, so every route below adds its own "/segment". The next eight
     * constants are the same string, so changing baseUrl moves all of them at once.
     */
    public static final String baseUrl = Labels.keyOne + "apiconfig";
    public static final String basePath = baseUrl;
    public static final String apiPrefix = baseUrl;
    public static final String apiKey = baseUrl;
    public static final String apiVersion = baseUrl;
    public static final String configPrefix = baseUrl;
    public static final String keyPrefix = baseUrl;
    public static final String TAG = baseUrl;
    public static final String ROOT_PATH = baseUrl;

    // The routes of the wrapper methods below; request classes reading the same resource use them.
    public static final String parentStudentsPath = baseUrl + "/parent-students";
    /**
     * The student routes are used only as prefixes: each method adds "/" and an id, e.g.
     * studentPath with id 7 gives baseUrl + "/student/7".
     */
    public static final String studentPath = baseUrl + "/student";
    public static final String studentDetailPath = baseUrl + "/student-detail";
    public static final String studentAddressPath = baseUrl + "/student-address";
    public static final String studentMainDataPath = baseUrl + "/student-main-data";
    public static final String studentOtherDataPath = baseUrl + "/student-other-data";
    public static final String studentFamilyPath = baseUrl + "/student-family";
    public static final String studentFavoritesPath = baseUrl + "/student-favorites";
    public static final String studentPhysicsPath = baseUrl + "/student-physics";
    public static final String studentAchievementPath = baseUrl + "/student-achievement";
    public static final String studentDocumentsPath = baseUrl + "/student-documents";
    public static final String studentDocumentPath = baseUrl + "/student-document";
    public static final String studentOtherDocumentPath = baseUrl + "/student-other-document";
    public static final String educationBeforePath = baseUrl + "/education-before-graduate";
    public static final String educationAfterPath = baseUrl + "/education-after-graduate";
    public static final String levelsPath = baseUrl + "/levels";
    public static final String regionsPath = baseUrl + "/regions";
    public static final String addressPath = baseUrl + "/address";
    /**
     * The parent approvals are loaded per parent student id, like parentStudentsPath, not per
     * student id.
     */
    public static final String parentApprovalsPath = baseUrl + "/parent-approvals";
    /** The father's and the mother's personal data (DetailParentDataActivity runs a request class for each). */
    public static final String fatherPath = baseUrl + "/father";
    public static final String motherPath = baseUrl + "/mother";
    public static final String parentMainDataPath = baseUrl + "/parent-main-data";
    public static final String parentOtherDataPath = baseUrl + "/parent-other-data";
    public static final String parentDocumentsPath = baseUrl + "/parent-documents";
    public static final String parentDocumentPath = baseUrl + "/parent-document";
    public static final String parentOtherDocumentPath = baseUrl + "/parent-other-document";
    public static final String familyCardPath = baseUrl + "/family-card";

    // The constants the request classes read.
    public static final String categoriesPath = baseUrl + "/occupations";
    public static final String categoryDetailPath = baseUrl + "/medical-conditions";
    public static final String CATEGORY_PATH = baseUrl + "/immunizations";
    public static final String metaPath = baseUrl + "/churches";
    public static final String resourcePath = baseUrl + "/parent-data-checking";
    /**
     * These seven names are not routes of their own but the same strings as the wrapper routes
     * they are assigned from. Editing fatherPath, motherPath, familyCardPath, addressPath or the
     * two education routes therefore changes what the matching request class calls too.
     */
    public static final String categoryPath = fatherPath;
    public static final String getEntries_path = motherPath;
    public static final String itemPath = familyCardPath;
    public static final String detailsPath = addressPath;
    public static final String chaptersPath = educationBeforePath;
    public static final String altPathPrefix = educationAfterPath;
    public static final String sharedKey8 = educationAfterPath;
    public static final String bodyOnlyPath = baseUrl + "/education-after-graduate-certificate";
    public static final String listPath = baseUrl + "/student-lookup";
    public static final String profilePath = baseUrl + "/parent-student";
    public static final String postJsonUrl = baseUrl + "/scholarship";
    /**
     * fileUrl is the scholarship route, so a file request and a JSON post through these two names
     * reach the same URL.
     */
    public static final String fileUrl = postJsonUrl;
    public static final String gsonSubmitPath = baseUrl + "/gson-submit";
    public static final String coursePath = baseUrl + "/course";
    public static final String fetchByIdUrl = baseUrl + "/by-id";
    public static final String lessonsPath = baseUrl + "/lessons";
    public static final String RESOURCE_PATH = baseUrl + "/resource";
    public static final String ENDPOINT = baseUrl + "/endpoint";
    public static final String pathPrefix = baseUrl + "/path";
    public static final String categoryKey = baseUrl + "/category-key";
    public static final String submitPath = baseUrl + "/submit";

    /** The request classes read the service under these three names. */
    public final CategoryApi categoryApi;
    /**
     * All three fields hold the instance passed to the constructor; replacing one field alone is
     * not possible because they are final.
     */
    public final CategoryApi api;
    public final CategoryApi service;

    public ApiConfig(CategoryApi categoryApi) {
        this.categoryApi = categoryApi;
        this.api = categoryApi;
        this.service = categoryApi;
    }

    // Students of the parent (dashboard, lesson schedule, extracurricular and portfolio tabs).

    public final Flow fetchByStudentId(String parentStudentId) {
        // The id is appended by plain string concatenation, so a null id becomes the text "null"
        // in the path rather than failing here. The three methods after this one only forward to
        // it.
        return RequestFlow.data(c -> categoryApi.getParentStudents(parentStudentsPath + "/" + parentStudentId, c));
    }

    public final Flow fetchParentStudent(String parentStudentId) {
        return fetchByStudentId(parentStudentId);
    }

    public final Flow fetchByParentStudent(String parentStudentId) {
        return fetchByStudentId(parentStudentId);
    }

    public final Flow fetchList(String parentStudentId) {
        return fetchByStudentId(parentStudentId);
    }

    // One student's profile.

    public final Flow getStudentData(String studentId) {
        // The student detail and the student address below go through the same service method,
        // getStudent; only the route differs, so the response type is the same for all three.
        return RequestFlow.data(c -> categoryApi.getStudent(studentPath + "/" + studentId, c));
    }

    public final Flow fetchById(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow fetchExtracurriculars(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow fetchScholarships(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow getPermit(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow getJalriDor(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow fetch(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow getStudentDetail(String studentId) {
        return RequestFlow.data(c -> categoryApi.getStudent(studentDetailPath + "/" + studentId, c));
    }

    public final Flow fetchStudentAddress(String studentId) {
        return RequestFlow.data(c -> categoryApi.getStudent(studentAddressPath + "/" + studentId, c));
    }

    // Saves of parts of the student profile (JSON bodies).

    public final Flow fetchFlow(JsonObject body, String studentId) {
        // Despite its name this sends the body to the student main-data route; it saves and does
        // not fetch. The body goes out as given, with no check here on its fields.
        return RequestFlow.data(c -> categoryApi.updateStudent(studentMainDataPath + "/" + studentId, body, c));
    }

    public final Flow updateOtherPersonalData(JsonObject body, String studentId) {
        return RequestFlow.data(c -> categoryApi.updateStudent(studentOtherDataPath + "/" + studentId, body, c));
    }

    public final Flow saveFamilyInfo(JsonObject body, String studentId) {
        return RequestFlow.data(c -> categoryApi.updateStudent(studentFamilyPath + "/" + studentId, body, c));
    }

    public final Flow saveFavorites(JsonObject body, String studentId) {
        return RequestFlow.data(c -> categoryApi.updateStudent(studentFavoritesPath + "/" + studentId, body, c));
    }

    public final Flow savePhysicsData(JsonObject body, String studentId) {
        return RequestFlow.data(c -> categoryApi.updateStudent(studentPhysicsPath + "/" + studentId, body, c));
    }

    public final Flow submit(JsonObject body, String studentId) {
        return RequestFlow.data(c -> categoryApi.updateStudent(studentAchievementPath + "/" + studentId, body, c));
    }

    public final Flow saveAddress(JsonObject body, String id) {
        // Unlike the student saves, the address is keyed by the id passed in on addressPath, which
        // request classes also read as detailsPath.
        return RequestFlow.data(c -> categoryApi.updateStudent(addressPath + "/" + id, body, c));
    }

    // Addresses by postal code.

    public final Flow lookupPostalCode(String postalCode) {
        // The postal code is passed as its own argument next to the bare regions route, not
        // appended to the path.
        return RequestFlow.data(c -> categoryApi.getRegions(regionsPath, postalCode, c));
    }

    public final Flow fetchAddress(String postalCode) {
        return lookupPostalCode(postalCode);
    }

    // The lesson-schedule tab's student (the schedule itself is ItemPageRequest); the permit list's
    // children (LoadPermitsByStudentCoroutine passes the parent student id; the permits themselves
    // are SectionRequest).

    public final Flow fetchLessons(String studentId) {
        return getStudentData(studentId);
    }

    public final Flow getPermitsByStudent(String parentStudentId) {
        return fetchByStudentId(parentStudentId);
    }

    // Education before graduation: the levels list and the multipart save.

    public final Flow fetchAcceptanceEducation() {
        // The levels list takes no id, so every caller of this method and its three aliases gets
        // the same request.
        return RequestFlow.data(c -> categoryApi.getLevels(levelsPath, c));
    }

    public final Flow getLanvaLia() {
        return fetchAcceptanceEducation();
    }

    public final Flow getFlow() {
        return fetchAcceptanceEducation();
    }

    public final Flow observe() {
        return fetchAcceptanceEducation();
    }

    public final Flow updateAcceptanceEducation(String studentId, MultipartBody body) {
        return RequestFlow.data(c -> categoryApi.updateEducationBefore(educationBeforePath + "/" + studentId, body, c));
    }

    public final Flow updateLanvaLia(String studentId, MultipartBody body) {
        return updateAcceptanceEducation(studentId, body);
    }

    /**
     * This overload of fetch takes a multipart body and saves education data; fetch(String) above
     * reads the student profile. Java picks between them by the argument count.
     */
    public final Flow fetch(String studentId, MultipartBody body) {
        return updateAcceptanceEducation(studentId, body);
    }

    // Parent data.

    public final Flow loadParentData(String parentStudentId) {
        return RequestFlow.data(c -> categoryApi.getParentApprovals(parentApprovalsPath + "/" + parentStudentId, c));
    }

    public final Flow postData(JsonObject body, String key) {
        // The main parent data uses updateParent, while the other parent data below uses
        // updateParentPart; the two routes are not interchangeable.
        return RequestFlow.data(c -> categoryApi.updateParent(parentMainDataPath + "/" + key, body, c));
    }

    public final Flow submitParentData(JsonObject body, String parentStudentId) {
        return RequestFlow.data(c -> categoryApi.updateParentPart(parentOtherDataPath + "/" + parentStudentId, body, c));
    }

    // Parent documents and family card.

    public final Flow getDocuments(String parentStudentId) {
        return RequestFlow.data(c -> categoryApi.getParentDocuments(parentDocumentsPath + "/" + parentStudentId, c));
    }

    /**
     * With one argument, updateDocument only reloads the parent documents list. The two-argument
     * overload further down uploads a student's other document instead.
     */
    public final Flow updateDocument(String parentStudentId) {
        return getDocuments(parentStudentId);
    }

    /** The other-document editor's delete (DocumentRequestSuspendLambda, with the document's id). */
    public final Flow requestDocument(String documentId) {
        // Forwards to deleteDocument, so the argument must be a document id, not a parent student
        // id.
        return deleteDocument(documentId);
    }

    public final Flow getDocument(String parentStudentId) {
        return getDocuments(parentStudentId);
    }

    /** The upload of one parent document: the url ends in the parent student id, the body names the document. */
    public final Flow saveDocument(String parentStudentId, MultipartBody body) {
        // saveDocument and deleteDocument use the same parentDocumentPath. The last segment is the
        // parent student id for an upload but the document id for a delete, so the service method
        // alone tells the two apart.
        return RequestFlow.data(c -> categoryApi.uploadParentDocument(parentDocumentPath + "/" + parentStudentId, body, c));
    }

    public final Flow submitDocument(String parentStudentId, MultipartBody body) {
        // Other parent documents go to their own route, kept apart from the one of the named
        // documents.
        return RequestFlow.data(c -> categoryApi.uploadParentOtherDocument(parentOtherDocumentPath + "/" + parentStudentId, body, c));
    }

    public final Flow deleteDocument(String documentId) {
        return RequestFlow.data(c -> categoryApi.deleteParentDocument(parentDocumentPath + "/" + documentId, c));
    }

    /** The other-document editor's reload of the list (DocumentActionSuspendLambda, with the parent student id). */
    public final Flow performDocumentAction(String parentStudentId) {
        return getDocuments(parentStudentId);
    }

    public final Flow uploadFamilyCard(String parentStudentId, MultipartBody body) {
        // The family card upload is keyed by parent student id, like the other parent documents.
        return RequestFlow.data(c -> categoryApi.uploadFamilyCard(familyCardPath + "/" + parentStudentId, body, c));
    }

    // Student documents.

    public final Flow fetchStudentDocument(String studentId) {
        // The list of the student's documents; the two methods after this one return the same
        // request.
        return RequestFlow.data(c -> categoryApi.getStudentDocuments(studentDocumentsPath + "/" + studentId, c));
    }

    public final Flow fetchDocument(String studentId) {
        return fetchStudentDocument(studentId);
    }

    public final Flow getOtherDocument(String studentId) {
        return fetchStudentDocument(studentId);
    }

    public final Flow uploadStudentDocument(String documentId, MultipartBody body) {
        // Both student uploads call uploadStudentDocument with the document id. Only the route
        // tells a named student document from an other document.
        return RequestFlow.data(c -> categoryApi.uploadStudentDocument(studentDocumentPath + "/" + documentId, body, c));
    }

    public final Flow updateDocument(String documentId, MultipartBody body) {
        return RequestFlow.data(c -> categoryApi.uploadStudentDocument(studentOtherDocumentPath + "/" + documentId, body, c));
    }

    public final Flow deleteStudentDocument(String documentId) {
        // The delete uses the other-document route, so it addresses documents uploaded through the
        // two-argument updateDocument.
        return RequestFlow.data(c -> categoryApi.deleteStudentDocument(studentOtherDocumentPath + "/" + documentId, c));
    }
}
