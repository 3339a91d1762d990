/* Stand-in for Fast Android Networking's error (see AndroidNetworking): why a request failed. */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
