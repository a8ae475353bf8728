/*
 * Fixed set of failure kinds, from timeouts and network errors to HTTP and response-body problems.
 */
package android;

public enum ErrorCode {
    UnKnownCode,
    Timeout,
    NetworkUnavailable,
    SSLException,
    IOException,
    UnKnownHostException,
    HttpError,
    EmptyResponse,
    ErrorResponse,
    ErrorMakeRequestBody,
}
