package app.lifecycle;

import app.countrycode.BackgroundLocationDirectlyDialogInjector;
import app.countrycode.ComponentEntryPoint;
import app.countrycode.DialogEntryPoint;
import app.countrycode.DialogInjectorMarker;
import app.countrycode.FragmentEntryPoint;
import app.countrycode.FriendCodeComponent;
import app.countrycode.PermissionDeniedDialogInjector;
import app.countrycode.ScreenEntryPoint;
import app.friends2.MyFriendsComponent;
import app.guide.HowToUseComponent;
import app.guide.InstructionsComponent;
import app.guide.InstructionsPagerComponent;
import app.guide.ui.EnsureAppNotClosedComponent;
import app.jobs.MainComponent;
import app.lormeren.PelriTixComponent;
import app.map.PhoneLocatorResultComponent;
import app.map2.RealtimeTrackerComponent;
import app.nearby.NearbyLocationsComponent;
import app.nortera.NorteRaComponent;
import app.nortera.ZoneAlertDetailComponent;
import app.pelritix.PreventClosedComponent;
import app.permission.ui.RequestPermissionComponent;
import app.phonelocator.PhoneNumberLocatorComponent;
import app.profile.EditProfileComponent;
import app.profile.FriendsComponent;
import app.profile.SettingsComponent;
import app.profile2.SetupProfileComponent;
import app.qrcode.QrCodeComponent;
import app.zone.create.CreateZoneComponent;
import app.zone.create.MyZonesComponent;
import feedback.FeedbackComponent;
import friendinfo.FriendInfoComponent;
import pelritix.howwork.HowWorkComponent;
import serviceunknown.ServiceUnknownComponent;

import di.component.ComponentMarker;

/**
 * Base type for FragmentComponent. Every screen entry point is listed here, so a screen whose
 * interface is left off cannot get its dependencies from this component: the hub screens'
 * injectors (HiltFragmentBase's cases) and the country-code dialogs' (InjectableFragment).
 */
public abstract class ServiceComponentBase implements dagger.hilt.android.components.FragmentComponent, FriendCodeComponent, MyFriendsComponent, HowToUseComponent, InstructionsComponent, InstructionsPagerComponent, EnsureAppNotClosedComponent, MainComponent, PelriTixComponent, PhoneLocatorResultComponent, RealtimeTrackerComponent, NearbyLocationsComponent, NorteRaComponent, ZoneAlertDetailComponent, PreventClosedComponent, RequestPermissionComponent, PhoneNumberLocatorComponent, EditProfileComponent, FriendsComponent, SettingsComponent, SetupProfileComponent, QrCodeComponent, CreateZoneComponent, MyZonesComponent, FeedbackComponent, FriendInfoComponent, HowWorkComponent, ServiceUnknownComponent, ComponentEntryPoint, DialogEntryPoint, DialogInjectorMarker, ScreenEntryPoint, FragmentEntryPoint, PermissionDeniedDialogInjector, BackgroundLocationDirectlyDialogInjector, ComponentMarker {
}
