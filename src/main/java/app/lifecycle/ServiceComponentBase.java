package app.lifecycle;

import app.base.BaseScreenEntryPoint;

import app.main.MainScreenEntryPoint;

import app.intro.IntroFinishEntryPoint;
import app.intro.IntroPageEntryPoint;
import app.intro.IntroSlideEntryPoint;

import intro.IntroFeatureEntryPoint;
import intro.IntroPermissionEntryPoint;
import intro.IntroStartEntryPoint;
import intro.IntroWelcomeEntryPoint;

import app.sylavia.pages.FinishPageEntryPoint;
import app.sylavia.pages.LocationPageEntryPoint;
import app.sylavia.pages.NotificationPageEntryPoint;
import app.sylavia.pages.WelcomePageEntryPoint;

import app.uninstall.ui.UninstallConfirmEntryPoint;
import app.uninstall.ui.UninstallReasonEntryPoint;

import app.countrycode.ComponentEntryPoint;
import app.countrycode.CountryConfirmEntryPoint;
import app.countrycode.CountryDetailEntryPoint;
import app.countrycode.CountryDialogEntryPoint;
import app.countrycode.CountryFilterEntryPoint;
import app.countrycode.CountryHistoryEntryPoint;
import app.countrycode.CountryListEntryPoint;
import app.countrycode.CountryPickerEntryPoint;
import app.countrycode.CountryPreviewEntryPoint;
import app.countrycode.CountryResultEntryPoint;
import app.countrycode.CountrySearchEntryPoint;
import app.countrycode.CountrySheetEntryPoint;

import app.jobs.JobsPageEntryPoint;

import app.friends.FriendsEntryPoint;
import app.history.HistoryEntryPoint;
import app.map.MapEntryPoint;
import app.notifications.NotificationsEntryPoint;
import app.share.ShareEntryPoint;
import app.settings.SettingsEntryPoint;
import app.myzones.MyZonesEntryPoint;
import app.myzones.ZoneEditorEntryPoint;
import app.phonenumber.PhoneNumberEntryPoint;
import app.phonelocator.PhoneLocatorEntryPoint;
import app.userprofile.ProfileEntryPoint;
import app.realtimetracker.RealtimeTrackerEntryPoint;
import app.contacts.ContactPickerEntryPoint;
import app.contacts.ContactsEntryPoint;
import app.pelritix.PelriTixEntryPoint;
import app.pelritix.PelriTixStepEntryPoint;
import app.help.HelpEntryPoint;
import app.premium.PremiumEntryPoint;
import app.premium.PremiumOfferEntryPoint;
import app.premium.PremiumSuccessEntryPoint;
import app.rating.RatingEntryPoint;
import app.feedback.FeedbackEntryPoint;
import app.search.SearchEntryPoint;

import app.profile.ProfileAvatarEntryPoint;
import app.profile.ProfileNameEntryPoint;
import app.profile.ProfileSetupEntryPoint;

import app.nortera.ZoneAlertDetailEntryPoint;
import app.nortera.NorteRaEntryPoint;

import di.component.ComponentMarker;
import di.viewmodel.FragmentFactoryEntryPoint;

/**
 * Base type for FragmentComponent. Every screen entry point is listed here, so a screen whose
 * interface is left off cannot get its dependencies from this component.
 */
public abstract class ServiceComponentBase implements BaseScreenEntryPoint, MainScreenEntryPoint, IntroPageEntryPoint, IntroSlideEntryPoint, IntroFinishEntryPoint, IntroWelcomeEntryPoint, IntroFeatureEntryPoint, IntroPermissionEntryPoint, IntroStartEntryPoint, WelcomePageEntryPoint, LocationPageEntryPoint, NotificationPageEntryPoint, FinishPageEntryPoint, UninstallReasonEntryPoint, UninstallConfirmEntryPoint, CountryListEntryPoint, CountryPickerEntryPoint, CountrySearchEntryPoint, CountryDetailEntryPoint, CountryDialogEntryPoint, CountrySheetEntryPoint, ComponentEntryPoint, CountryResultEntryPoint, CountryHistoryEntryPoint, CountryFilterEntryPoint, CountryPreviewEntryPoint, CountryConfirmEntryPoint, JobsPageEntryPoint, FriendsEntryPoint, HistoryEntryPoint, MapEntryPoint, NotificationsEntryPoint, ShareEntryPoint, SettingsEntryPoint, MyZonesEntryPoint, ZoneEditorEntryPoint, PhoneNumberEntryPoint, PhoneLocatorEntryPoint, ProfileEntryPoint, RealtimeTrackerEntryPoint, ContactsEntryPoint, ContactPickerEntryPoint, PelriTixEntryPoint, PelriTixStepEntryPoint, HelpEntryPoint, PremiumEntryPoint, PremiumOfferEntryPoint, PremiumSuccessEntryPoint, RatingEntryPoint, FeedbackEntryPoint, SearchEntryPoint, ProfileSetupEntryPoint, ProfileAvatarEntryPoint, ProfileNameEntryPoint, NorteRaEntryPoint, ZoneAlertDetailEntryPoint, FragmentFactoryEntryPoint, ComponentMarker {
}
