package app.api;

import com.talvato.tarabari.remote.model.AcceptOfferResponse;
import com.talvato.tarabari.remote.model.AddressModel;
import com.talvato.tarabari.remote.model.AdminMessage;
import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.CheckCouponResponse;
import com.talvato.tarabari.remote.model.ConfirmCodeResponse;
import com.talvato.tarabari.remote.model.DiscountModel;
import com.talvato.tarabari.remote.model.Invite;
import com.talvato.tarabari.remote.model.Messages;
import com.talvato.tarabari.remote.model.ProfilePhoto;
import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.remote.model.RefreshToken;
import com.talvato.tarabari.remote.model.ServiceModel;
import com.talvato.tarabari.remote.model.ServicePrice;
import com.talvato.tarabari.remote.model.SupportModel;
import com.talvato.tarabari.remote.model.TermOfUseResponse;
import com.talvato.tarabari.remote.model.Transaction;
import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.remote.model.TripRequestModel;
import com.talvato.tarabari.remote.model.TripRequestResponse;
import com.talvato.tarabari.remote.model.TripResonse;
import com.talvato.tarabari.remote.model.TripSubmitRequestModel;
import com.talvato.tarabari.remote.model.User;
import com.talvato.tarabari.remote.model.VersionApp;

import java.util.ArrayList;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend API (Retrofit, RxJava 2 adapter). Paths are relative to the {@code api.url} setting.
 * Every call answers {@code {"message": ..., "data": ...}}; an error answers an HTTP status with
 * {@code {"message": ...}}. The calls under auth/, terms and version need no token; all others
 * need {@code Authorization: Bearer <token>}. A null {@code @Field} is left out of the request.
 */
public interface TarabariApi {

    // sign-in (no token)

    /** FirstVerificationActivity and the resend on the code screen; only the message is read. */
    @FormUrlEncoded
    @POST("auth/code")
    Single<BaseResponse<Object>> sendCode(@Field("mobile") String mobile);

    /** The code screen's confirm (ConfirmCodeSuccess). */
    @FormUrlEncoded
    @POST("auth/verify")
    Single<BaseResponse<ConfirmCodeResponse>> verifyLoginCode(@Field("mobile") String mobile, @Field("code") String code);

    /** RefreshTokenInterceptor; 403 means the session is over. */
    @FormUrlEncoded
    @POST("auth/refresh")
    Single<BaseResponse<RefreshToken>> refreshToken(@Field("token") String token, @Field("refreshToken") String refreshToken);

    /** VerificationViewModel (the terms on the sign-up screen). */
    @GET("terms")
    Single<BaseResponse<TermOfUseResponse>> getTermOfUse();

    /** SplashViewModel's version check, called as getVersion("user", "android", 45). */
    @GET("version")
    Single<BaseResponse<VersionApp>> getVersion(@Query("app") String app, @Query("platform") String platform, @Query("version") int version);

    // user

    /** SecendVerifictionActivity (sign-up); the screen passes null for the last two. */
    @FormUrlEncoded
    @POST("user/register")
    Single<BaseResponse<User>> registerUser(@Field("fullName") String fullName, @Field("email") String email, @Field("referrer") String referrer,
            @Field("birthDate") String birthDate, @Field("photo") String photo);

    /** ProfileViewModel, HomeViewModel. */
    @GET("user/profile")
    Single<BaseResponse<ProfileResponse>> getProfile();

    /** Profile save (ProfileSaveSuccessConsumer); birthDate is yyyy-MM-dd. */
    @FormUrlEncoded
    @PUT("user/profile")
    Single<BaseResponse<User>> updateProfile(@Field("fullName") String fullName, @Field("email") String email, @Field("birthDate") String birthDate);

    /** Profile photo upload (ProfileDataConsumer → ProfilePhotoObserver); the part is named "photo". */
    @Multipart
    @POST("user/profile/photo")
    Single<BaseResponse<ProfilePhoto>> uploadPhoto(@Part MultipartBody.Part photo);

    /** MainFcmTokenListener. */
    @FormUrlEncoded
    @PUT("user/fcm-token")
    Single<BaseResponse<Object>> sendFcmToken(@Field("token") String token);

    /** AddressViewModel. */
    @GET("user/addresses")
    Single<BaseResponse<ArrayList<AddressModel>>> getAddresses();

    /** The saved-addresses screen's add (AddressSavedConsumer). */
    @FormUrlEncoded
    @POST("user/addresses")
    Single<BaseResponse<Object>> addAddress(@Field("title") String title, @Field("address") String address, @Field("description") String description,
            @Field("plaque") int plaque, @Field("unit") int unit, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /** The saved-addresses screen's delete (MessageConsumer reads the message). */
    @DELETE("user/addresses/{id}")
    Single<BaseResponse<Object>> deleteAddress(@Path("id") int id);

    /** InviteViewModel. */
    @GET("user/invite")
    Single<BaseResponse<Invite>> invite();

    /** MessagesViewModel (admin messages). */
    @GET("user/messages")
    Single<BaseResponse<ArrayList<AdminMessage>>> getMessages();

    /** The transactions screen (TransactionsSuccessConsumer). */
    @GET("user/transactions")
    Single<BaseResponse<ArrayList<Transaction>>> getTransactions();

    /** DiscountViewModel. */
    @GET("user/discounts")
    Single<BaseResponse<ArrayList<DiscountModel>>> getDiscounts();

    // support

    /** SupportListViewModel. */
    @GET("support/categories")
    Single<BaseResponse<ArrayList<SupportModel>>> getSupportList();

    /** SubmitClickListener: the ticket text and its category id. */
    @FormUrlEncoded
    @POST("support/tickets")
    Single<BaseResponse<Object>> submit(@Field("content") String content, @Field("category_id") int categoryId);

    // trips

    /** MainViewModel.loadServiceTypes. */
    @GET("services")
    Single<BaseResponse<ArrayList<ServiceModel>>> getServiceTypes();

    /** MainViewModel.saveToDraft: stores the draft, answers a price for every child service. */
    @POST("trips/draft")
    Single<BaseResponse<ArrayList<ServicePrice>>> saveDraft(@Body TripRequestModel tripRequest);

    /** MainViewModel.saveToDraft(true): turns the saved draft into a trip. */
    @POST("trips")
    Single<BaseResponse<TripRequestResponse>> submitTrip(@Body TripSubmitRequestModel tripSubmitRequest);

    /** HomeViewModel (trip history). */
    @GET("trips")
    Single<BaseResponse<ArrayList<TripResonse>>> getTrips();

    /** MainViewModel, SearchForCarViewModel; HTTP 404 means no current trip. */
    @GET("trips/current")
    Single<BaseResponse<TripDetailModel>> getCurrentTrip();

    /** The trip detail screen (PassengerNameMapper). */
    @GET("trips/{id}")
    Single<BaseResponse<TripDetailModel>> getTrip(@Path("id") int tripId);

    /** GalroDorClickAction, the search screen and the history's cancel. */
    @POST("trips/{id}/cancel")
    Single<BaseResponse<Object>> cancelTrip(@Path("id") int tripId);

    /** ApplyDiscountClick (history pay without a code). */
    @FormUrlEncoded
    @POST("trips/{id}/accept")
    Single<BaseResponse<AcceptOfferResponse>> acceptOffer(@Path("id") int tripId, @Field("accept") boolean accept);

    /** GalroDorClickAction; the code may be null. */
    @FormUrlEncoded
    @POST("trips/{id}/accept")
    Single<BaseResponse<AcceptOfferResponse>> acceptOffer(@Path("id") int tripId, @Field("accept") boolean accept, @Field("code") String discountCode);

    /** ApplyDiscountClick (history pay with a code). */
    @FormUrlEncoded
    @POST("trips/{id}/accept")
    Single<BaseResponse<AcceptOfferResponse>> acceptOfferWithDiscount(@Path("id") int tripId, @Field("accept") boolean accept, @Field("code") String discountCode);

    /** DiscountClickHandler: the trip's cost after the code. */
    @FormUrlEncoded
    @POST("trips/{id}/discount")
    Single<BaseResponse<CheckCouponResponse>> applyDiscount(@Path("id") int tripId, @Field("code") String code);

    /** DalneRenViewModel; a blank comment is sent as null. */
    @FormUrlEncoded
    @POST("trips/{id}/rate")
    Single<BaseResponse<Object>> rateTrip(@Path("id") int tripId, @Field("rate") int rate, @Field("comment") String comment);

    /** ChatActivity: the trip's chat messages. */
    @GET("trips/{id}/messages")
    Single<BaseResponse<ArrayList<Messages>>> getChats(@Path("id") int tripId);
}
