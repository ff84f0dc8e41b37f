package app.di;

import app.resources.PlaceSearchClient;
import app.ui.address.AddressViewModel;
import app.api.MapApi;
import app.api.TarabariApi;
import app.mqtt.MqttClientHolder;
import app.mqtt.TripMqttManager;
import app.galrodor.GalroDorViewModel;
import app.chat.ChatViewModel;
import app.discount.DiscountViewModel;
import app.home.HomeViewModel;
import app.ui.invite.InviteViewModel;
import app.main.TripRequestViewModel;
import app.ui.messages.MessagesViewModel;
import app.prefs.PrefsHelper;
import app.prefs.SessionStore;
import app.ui.profile.ProfileViewModel;
import app.searchcar.handler.SearchForCarViewModel;
import app.splash.handler.SplashViewModel;
import app.support.SupportListViewModel;
import app.support.SupportSubmitViewModel;
import app.transactions.TransactionsViewModel;
import app.tripdetail.TripDetailViewModel;
import app.quararex.QuaraRexViewModel;
import app.dalneren.DalneRenViewModel;
import app.verification.FirstVerificationViewModel;
import app.verification.SecondVerificationViewModel;
import app.verification.VerificationViewModel;

import unnamed.ContextScope;
import unnamed.InterceptorsProvider;

/**
 * Registers dependency definitions into a module; the variant chosen at construction decides which
 * group is registered.
 */
public final class ModuleBuilder extends k.z.c.k_2 implements k.z.b.l {
    public static final ModuleBuilder networkDefinition = new ModuleBuilder(0);
    public static final ModuleBuilder featureDefinition = new ModuleBuilder(1);

    // 0 registers the network definitions, 1 the feature definitions
    public final int variant;

    public ModuleBuilder(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Variant 0 registers the network group, variant 1 the feature group; any other variant
     * throws.
     */
    @Override
    public final Object h(Object receiver) {
        // Singles are created once and shared; the feature variant below also uses factories,
        // which build a new instance on every request.
        e0.b.b.h.c single = e0.b.b.h.c.Single;
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                e0.b.b.l.a module = (e0.b.b.l.a) receiver;
                e0.b.b.h.c factory = e0.b.b.h.c.Factory;
                k.z.c.j.e(module, "$receiver");
                k.w.l emptyList = k.w.l.f;

                // Preference and session storage are singles so that every consumer reads and
                // writes the same stored session.
                PrefsHelperDefinition prefsHelperDefinition = PrefsHelperDefinition.instance;
                e0.b.b.p.b prefsHelperScope = module.a;
                e0.b.b.h.d_2 prefsHelperOptions = module.a(false, false);
                e0.b.b.h.a prefsHelperBean = new e0.b.b.h.a<>(prefsHelperScope, k.z.c.t.a(PrefsHelper.class), null, prefsHelperDefinition, single, emptyList, prefsHelperOptions, null, null, 384);
                e0.b.b.p.b.a(prefsHelperScope, prefsHelperBean, false, 2);

                SessionStoreDefinition sessionStoreDefinition = SessionStoreDefinition.instance;
                e0.b.b.p.b sessionStoreScope = module.a;
                e0.b.b.h.d_2 sessionStoreOptions = module.a(false, false);
                e0.b.b.h.a sessionStoreBean = new e0.b.b.h.a<>(sessionStoreScope, k.z.c.t.a(SessionStore.class), null, sessionStoreDefinition, single, emptyList, sessionStoreOptions, null, null, 384);
                e0.b.b.p.b.a(sessionStoreScope, sessionStoreBean, false, 2);

                // The MQTT client holder and the trip manager are singles, so only one connection
                // object exists for the whole app.
                MainViewModel mqttClientHolderDefinition = MainViewModel.instance;
                e0.b.b.p.b mqttClientHolderScope = module.a;
                e0.b.b.h.d_2 mqttClientHolderOptions = module.a(false, false);
                e0.b.b.h.a mqttClientHolderBean = new e0.b.b.h.a<>(mqttClientHolderScope, k.z.c.t.a(MqttClientHolder.class), null, mqttClientHolderDefinition, single, emptyList, mqttClientHolderOptions, null, null, 384);
                e0.b.b.p.b.a(mqttClientHolderScope, mqttClientHolderBean, false, 2);

                TripMqttManagerDefinition tripMqttManagerDefinition = TripMqttManagerDefinition.instance;
                e0.b.b.p.b tripMqttManagerScope = module.a;
                e0.b.b.h.d_2 tripMqttManagerOptions = module.a(false, false);
                e0.b.b.h.a tripMqttManagerBean = new e0.b.b.h.a<>(tripMqttManagerScope, k.z.c.t.a(TripMqttManager.class), null, tripMqttManagerDefinition, single, emptyList, tripMqttManagerOptions, null, null, 384);
                e0.b.b.p.b.a(tripMqttManagerScope, tripMqttManagerBean, false, 2);

                // From here on every view model is registered as a factory, so each screen gets a
                // fresh instance; each registration repeats the same four steps.
                TransactionsViewModelDefinition transactionsDefinition = TransactionsViewModelDefinition.instance;
                e0.b.b.p.b transactionsScope = module.a;
                e0.b.b.h.d_2 transactionsOptions = module.a(false, false);
                e0.b.b.h.a transactionsBean = new e0.b.b.h.a<>(transactionsScope, k.z.c.t.a(TransactionsViewModel.class), null, transactionsDefinition, factory, emptyList, transactionsOptions, null, null, 384);
                e0.b.b.p.b.a(transactionsScope, transactionsBean, false, 2);
                // This extra call is made only for the factory-built view model beans, never for
                // the singles above.
                k.a.a.a.u0.m.l1.a.X(transactionsBean);

                SplashViewModelDefinition splashDefinition = SplashViewModelDefinition.instance;
                e0.b.b.p.b splashScope = module.a;
                e0.b.b.h.d_2 splashOptions = module.a(false, false);
                e0.b.b.h.a splashBean = new e0.b.b.h.a<>(splashScope, k.z.c.t.a(SplashViewModel.class), null, splashDefinition, factory, emptyList, splashOptions, null, null, 384);
                e0.b.b.p.b.a(splashScope, splashBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(splashBean);

                FirstVerificationViewModelDefinition firstVerificationDefinition = FirstVerificationViewModelDefinition.instance;
                e0.b.b.p.b firstVerificationScope = module.a;
                e0.b.b.h.d_2 firstVerificationOptions = module.a(false, false);
                e0.b.b.h.a firstVerificationBean = new e0.b.b.h.a<>(firstVerificationScope, k.z.c.t.a(FirstVerificationViewModel.class), null, firstVerificationDefinition, factory, emptyList, firstVerificationOptions, null, null, 384);
                e0.b.b.p.b.a(firstVerificationScope, firstVerificationBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(firstVerificationBean);

                ApiViewModelDefinition apiViewModelDefinition = ApiViewModelDefinition.instance;
                e0.b.b.p.b secondVerificationScope = module.a;
                e0.b.b.h.d_2 secondVerificationOptions = module.a(false, false);
                // This bean uses ApiViewModelDefinition, which builds the second verification view
                // model, not a general API object.
                e0.b.b.h.a secondVerificationBean = new e0.b.b.h.a<>(secondVerificationScope, k.z.c.t.a(SecondVerificationViewModel.class), null, apiViewModelDefinition, factory, emptyList, secondVerificationOptions, null, null, 384);
                e0.b.b.p.b.a(secondVerificationScope, secondVerificationBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(secondVerificationBean);

                VerificationViewModelDefinition verificationViewModelDefinition = VerificationViewModelDefinition.instance;
                e0.b.b.p.b verificationScope = module.a;
                e0.b.b.h.d_2 verificationOptions = module.a(false, false);
                e0.b.b.h.a verificationBean = new e0.b.b.h.a<>(verificationScope, k.z.c.t.a(VerificationViewModel.class), null, verificationViewModelDefinition, factory, emptyList, verificationOptions, null, null, 384);
                e0.b.b.p.b.a(verificationScope, verificationBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(verificationBean);

                SupportListViewModelDefinition supportListDefinition = SupportListViewModelDefinition.instance;
                e0.b.b.p.b supportListScope = module.a;
                e0.b.b.h.d_2 supportListOptions = module.a(false, false);
                e0.b.b.h.a supportListBean = new e0.b.b.h.a<>(supportListScope, k.z.c.t.a(SupportListViewModel.class), null, supportListDefinition, factory, emptyList, supportListOptions, null, null, 384);
                e0.b.b.p.b.a(supportListScope, supportListBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(supportListBean);

                SupportSubmitViewModelDefinition supportSubmitDefinition = SupportSubmitViewModelDefinition.instance;
                e0.b.b.p.b supportSubmitScope = module.a;
                e0.b.b.h.d_2 supportSubmitOptions = module.a(false, false);
                e0.b.b.h.a supportSubmitBean = new e0.b.b.h.a<>(supportSubmitScope, k.z.c.t.a(SupportSubmitViewModel.class), null, supportSubmitDefinition, factory, emptyList, supportSubmitOptions, null, null, 384);
                e0.b.b.p.b.a(supportSubmitScope, supportSubmitBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(supportSubmitBean);

                AddressViewModelDefinition addressDefinition = AddressViewModelDefinition.instance;
                e0.b.b.p.b addressScope = module.a;
                e0.b.b.h.d_2 addressOptions = module.a(false, false);
                e0.b.b.h.a addressBean = new e0.b.b.h.a<>(addressScope, k.z.c.t.a(AddressViewModel.class), null, addressDefinition, factory, emptyList, addressOptions, null, null, 384);
                e0.b.b.p.b.a(addressScope, addressBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(addressBean);

                SearchForCarViewModelDefinition searchForCarDefinition = SearchForCarViewModelDefinition.instance;
                e0.b.b.p.b searchForCarScope = module.a;
                e0.b.b.h.d_2 searchForCarOptions = module.a(false, false);
                e0.b.b.h.a searchForCarBean = new e0.b.b.h.a<>(searchForCarScope, k.z.c.t.a(SearchForCarViewModel.class), null, searchForCarDefinition, factory, emptyList, searchForCarOptions, null, null, 384);
                e0.b.b.p.b.a(searchForCarScope, searchForCarBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(searchForCarBean);

                GalroDorViewModelDefinition galroDorDefinition = GalroDorViewModelDefinition.instance;
                e0.b.b.p.b galroDorScope = module.a;
                e0.b.b.h.d_2 galroDorOptions = module.a(false, false);
                e0.b.b.h.a galroDorBean = new e0.b.b.h.a<>(galroDorScope, k.z.c.t.a(GalroDorViewModel.class), null, galroDorDefinition, factory, emptyList, galroDorOptions, null, null, 384);
                e0.b.b.p.b.a(galroDorScope, galroDorBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(galroDorBean);

                TripRequestViewModelDefinition tripRequestDefinition = TripRequestViewModelDefinition.instance;
                e0.b.b.p.b tripRequestScope = module.a;
                e0.b.b.h.d_2 tripRequestOptions = module.a(false, false);
                e0.b.b.h.a tripRequestBean = new e0.b.b.h.a<>(tripRequestScope, k.z.c.t.a(TripRequestViewModel.class), null, tripRequestDefinition, factory, emptyList, tripRequestOptions, null, null, 384);
                e0.b.b.p.b.a(tripRequestScope, tripRequestBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(tripRequestBean);

                // Registered as a factory like the view models, so each request builds a new
                // search client.
                PlaceSearchClientDefinition placeSearchClientDefinition = PlaceSearchClientDefinition.instance;
                e0.b.b.p.b placeSearchClientScope = module.a;
                e0.b.b.h.d_2 placeSearchClientOptions = module.a(false, false);
                e0.b.b.h.a placeSearchClientBean = new e0.b.b.h.a<>(placeSearchClientScope, k.z.c.t.a(PlaceSearchClient.class), null, placeSearchClientDefinition, factory, emptyList, placeSearchClientOptions, null, null, 384);
                e0.b.b.p.b.a(placeSearchClientScope, placeSearchClientBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(placeSearchClientBean);

                DiscountViewModelDefinition discountDefinition = DiscountViewModelDefinition.instance;
                e0.b.b.p.b discountScope = module.a;
                e0.b.b.h.d_2 discountOptions = module.a(false, false);
                e0.b.b.h.a discountBean = new e0.b.b.h.a<>(discountScope, k.z.c.t.a(DiscountViewModel.class), null, discountDefinition, factory, emptyList, discountOptions, null, null, 384);
                e0.b.b.p.b.a(discountScope, discountBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(discountBean);

                QuaraRexViewModelDefinition quaraRexDefinition = QuaraRexViewModelDefinition.instance;
                e0.b.b.p.b quaraRexScope = module.a;
                e0.b.b.h.d_2 quaraRexOptions = module.a(false, false);
                e0.b.b.h.a quaraRexBean = new e0.b.b.h.a<>(quaraRexScope, k.z.c.t.a(QuaraRexViewModel.class), null, quaraRexDefinition, factory, emptyList, quaraRexOptions, null, null, 384);
                e0.b.b.p.b.a(quaraRexScope, quaraRexBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(quaraRexBean);

                HomeViewModelDefinition homeDefinition = HomeViewModelDefinition.instance;
                e0.b.b.p.b homeScope = module.a;
                e0.b.b.h.d_2 homeOptions = module.a(false, false);
                e0.b.b.h.a homeBean = new e0.b.b.h.a<>(homeScope, k.z.c.t.a(HomeViewModel.class), null, homeDefinition, factory, emptyList, homeOptions, null, null, 384);
                e0.b.b.p.b.a(homeScope, homeBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(homeBean);

                ProfileViewModelDefinition profileDefinition = ProfileViewModelDefinition.instance;
                e0.b.b.p.b profileScope = module.a;
                e0.b.b.h.d_2 profileOptions = module.a(false, false);
                e0.b.b.h.a profileBean = new e0.b.b.h.a<>(profileScope, k.z.c.t.a(ProfileViewModel.class), null, profileDefinition, factory, emptyList, profileOptions, null, null, 384);
                e0.b.b.p.b.a(profileScope, profileBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(profileBean);

                TripDetailViewModelDefinition tripDetailDefinition = TripDetailViewModelDefinition.instance;
                e0.b.b.p.b tripDetailScope = module.a;
                e0.b.b.h.d_2 tripDetailOptions = module.a(false, false);
                e0.b.b.h.a tripDetailBean = new e0.b.b.h.a<>(tripDetailScope, k.z.c.t.a(TripDetailViewModel.class), null, tripDetailDefinition, factory, emptyList, tripDetailOptions, null, null, 384);
                e0.b.b.p.b.a(tripDetailScope, tripDetailBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(tripDetailBean);

                DalneRenViewModelDefinition dalneRenDefinition = DalneRenViewModelDefinition.instance;
                e0.b.b.p.b dalneRenScope = module.a;
                e0.b.b.h.d_2 dalneRenOptions = module.a(false, false);
                e0.b.b.h.a dalneRenBean = new e0.b.b.h.a<>(dalneRenScope, k.z.c.t.a(DalneRenViewModel.class), null, dalneRenDefinition, factory, emptyList, dalneRenOptions, null, null, 384);
                e0.b.b.p.b.a(dalneRenScope, dalneRenBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(dalneRenBean);

                MessagesViewModelDefinition messagesDefinition = MessagesViewModelDefinition.instance;
                e0.b.b.p.b messagesScope = module.a;
                e0.b.b.h.d_2 messagesOptions = module.a(false, false);
                e0.b.b.h.a messagesBean = new e0.b.b.h.a<>(messagesScope, k.z.c.t.a(MessagesViewModel.class), null, messagesDefinition, factory, emptyList, messagesOptions, null, null, 384);
                e0.b.b.p.b.a(messagesScope, messagesBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(messagesBean);

                InviteViewModelDefinition inviteDefinition = InviteViewModelDefinition.instance;
                e0.b.b.p.b inviteScope = module.a;
                e0.b.b.h.d_2 inviteOptions = module.a(false, false);
                e0.b.b.h.a inviteBean = new e0.b.b.h.a<>(inviteScope, k.z.c.t.a(InviteViewModel.class), null, inviteDefinition, factory, emptyList, inviteOptions, null, null, 384);
                e0.b.b.p.b.a(inviteScope, inviteBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(inviteBean);

                ChatViewModelDefinition chatDefinition = ChatViewModelDefinition.instance;
                e0.b.b.p.b chatScope = module.a;
                e0.b.b.h.d_2 chatOptions = module.a(false, false);
                e0.b.b.h.a chatBean = new e0.b.b.h.a<>(chatScope, k.z.c.t.a(ChatViewModel.class), null, chatDefinition, factory, emptyList, chatOptions, null, null, 384);
                e0.b.b.p.b.a(chatScope, chatBean, false, 2);
                k.a.a.a.u0.m.l1.a.X(chatBean);
                // Every registration in this group returns the same completion value the caller
                // expects.
                return k.t.a;
            }
            // Reached only for a variant other than 0 or 1, which the two shared instances never
            // use.
            throw null;
        }
        e0.b.b.l.a module = (e0.b.b.l.a) receiver;
        k.z.c.j.e(module, "$receiver");
        // Both interceptors share the interceptor type, so they are told apart only by these
        // names; a lookup needs the matching qualifier.
        k.z.c.j.f("tarabariInterceptor", "name");
        e0.b.b.n.b tarabariInterceptorName = new e0.b.b.n.b("tarabariInterceptor");
        ContextScope tarabariInterceptorDefinition = ContextScope.simpleDefinition;
        e0.b.b.p.b tarabariInterceptorScope = module.a;
        e0.b.b.h.d_2 tarabariInterceptorOptions = module.a(false, false);
        k.w.l emptyList = k.w.l.f;
        e0.b.b.h.a tarabariInterceptorBean = new e0.b.b.h.a<>(tarabariInterceptorScope, k.z.c.t.a(c0.u_2.class), tarabariInterceptorName, tarabariInterceptorDefinition, single, emptyList, tarabariInterceptorOptions, null, null, 384);
        e0.b.b.p.b.a(tarabariInterceptorScope, tarabariInterceptorBean, false, 2);
        k.z.c.j.f("authInterceptor", "name");
        e0.b.b.n.b authInterceptorName = new e0.b.b.n.b("authInterceptor");
        ContextScope authInterceptorDefinition = ContextScope.contextDefinition;
        e0.b.b.p.b authInterceptorScope = module.a;
        e0.b.b.h.d_2 authInterceptorOptions = module.a(false, false);
        e0.b.b.h.a authInterceptorBean = new e0.b.b.h.a<>(authInterceptorScope, k.z.c.t.a(c0.u_2.class), authInterceptorName, authInterceptorDefinition, single, emptyList, authInterceptorOptions, null, null, 384);
        e0.b.b.p.b.a(authInterceptorScope, authInterceptorBean, false, 2);
        k.z.c.j.f("tarabariClient", "name");
        e0.b.b.n.b tarabariClientName = new e0.b.b.n.b("tarabariClient");
        // The two clients also share one type and differ by name and by the provider that supplies
        // their interceptors.
        InterceptorsProvider interceptorsProvider = InterceptorsProvider.defaultInstance;
        e0.b.b.p.b tarabariClientScope = module.a;
        e0.b.b.h.d_2 tarabariClientOptions = module.a(false, false);
        e0.b.b.h.a tarabariClientBean = new e0.b.b.h.a<>(tarabariClientScope, k.z.c.t.a(c0.x_2.class), tarabariClientName, interceptorsProvider, single, emptyList, tarabariClientOptions, null, null, 384);
        e0.b.b.p.b.a(tarabariClientScope, tarabariClientBean, false, 2);
        k.z.c.j.f("mapClient", "name");
        e0.b.b.n.b mapClientName = new e0.b.b.n.b("mapClient");
        InterceptorsProvider interceptorsProvider2 = InterceptorsProvider.altInstance;
        e0.b.b.p.b mapClientScope = module.a;
        e0.b.b.h.d_2 mapClientOptions = module.a(false, false);
        e0.b.b.h.a mapClientBean = new e0.b.b.h.a<>(mapClientScope, k.z.c.t.a(c0.x_2.class), mapClientName, interceptorsProvider2, single, emptyList, mapClientOptions, null, null, 384);
        e0.b.b.p.b.a(mapClientScope, mapClientBean, false, 2);
        // The API singles are registered after the named clients they look up; resolution is lazy,
        // so the order is for readability rather than correctness.
        TarabariApiDefinition tarabariApiDefinition = TarabariApiDefinition.instance;
        e0.b.b.p.b tarabariApiScope = module.a;
        e0.b.b.h.d_2 tarabariApiOptions = module.a(false, false);
        e0.b.b.h.a tarabariApiBean = new e0.b.b.h.a<>(tarabariApiScope, k.z.c.t.a(TarabariApi.class), null, tarabariApiDefinition, single, emptyList, tarabariApiOptions, null, null, 384);
        e0.b.b.p.b.a(tarabariApiScope, tarabariApiBean, false, 2);
        MapApiDefinition mapApiDefinition = MapApiDefinition.instance;
        e0.b.b.p.b mapApiScope = module.a;
        e0.b.b.h.d_2 mapApiOptions = module.a(false, false);
        e0.b.b.h.a mapApiBean = new e0.b.b.h.a<>(mapApiScope, k.z.c.t.a(MapApi.class), null, mapApiDefinition, single, emptyList, mapApiOptions, null, null, 384);
        e0.b.b.p.b.a(mapApiScope, mapApiBean, false, 2);
        return k.t.a;
    }
}
