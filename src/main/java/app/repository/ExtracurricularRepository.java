package app.repository;

/**
 * A view model's name for y9.ExtracurricularRepository, which extends it (bound to ApiConfig).
 */
public interface ExtracurricularRepository {
}
