/*
 * Holds a Retrofit instance in a static field and declares no request methods.
 */
package api;

import retrofit2.Retrofit;

public final class UserActivityServiceFactory {

    private static Retrofit retrofit;

    public UserActivityServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

}
