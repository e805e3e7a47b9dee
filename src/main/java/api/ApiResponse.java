package api;

import retrofit2.Response;

/**
 * The outcome of one API call: data holds the body of a successful answer, error the reason of a
 * failed one.
 */
public final class ApiResponse<T> {
    public final T data;
    public final String error;

    public ApiResponse(T data, String error) {
        this.data = data;
        this.error = error;
    }

    /**
     * Turns what the HTTP call gave, an answer or a thrown error, into an ApiResponse.
     */
    public static class ResponseConverter {

        public ApiResponse<Object> fromResponse(Response<?> response) {
            // Only 2xx answers count as success. Even then the body may be null.
            if (response.isSuccessful()) {
                return new ApiResponse<>(response.body(), null);
            }
            // Example: a 404 answer with the message "Not Found" gives the error "404 Not Found".
            return new ApiResponse<>(null, response.code() + " " + response.message());
        }

        public ApiResponse<Object> fromError(Throwable error) {
            return new ApiResponse<>(null, String.valueOf(error));
        }
    }
}
