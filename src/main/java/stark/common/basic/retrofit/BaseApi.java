package stark.common.basic.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Base of the web API clients: Retrofit with RxJava2, Scalars and Gson, and the Observable handling.
 */
public abstract class BaseApi {

    /** Null means the client from {@link #newClientBuilder()}. */
    public abstract OkHttpClient setClient();

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(client != null ? client : newClientBuilder().build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Every OkHttp client of the app starts here. With the system property stk.standin.url set
     * (e.g. http://127.0.0.1:8080), each request goes to that host instead, path and query kept and
     * the original host in the header X-Orig-Host.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String standIn = System.getProperty("stk.standin.url");
            if (standIn == null || standIn.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl to = HttpUrl.get(standIn);
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            return chain.proceed(request.newBuilder().url(url).header("X-Orig-Host", request.url().host()).build());
        });
    }

    /**
     * Subscribes on io, delivers on main and disposes when the owner is destroyed.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback<T> callback) {
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (callback != null) callback.onResult(true, "success", t);
                }, e -> {
                    if (callback != null) callback.onResult(false, e.toString(), null);
                });
        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    public interface IObserverCallback<T> {
        void onResult(boolean isSucceed, String tips, T t);
    }
}
