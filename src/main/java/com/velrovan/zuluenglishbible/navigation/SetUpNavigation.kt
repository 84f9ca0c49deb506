/*
 * Builds the app's navigation graph. NavHost starts at the splash route, and each composable entry
 * maps a route pattern to a destination object. That object is built inside the entry's content
 * lambda and called with the AnimatedContentScope receiver (this) and the current
 * NavBackStackEntry (it). Placeholders in braces become string arguments in the entry's bundle,
 * which the destinations read with getString. Constructor order differs from class to class, but
 * the activity and controller have different types, so swapping them fails to compile rather than
 * running wrong.
 */
package com.velrovan.zuluenglishbible.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.velrovan.zuluenglishbible.MainActivity
import com.velrovan.zuluenglishbible.view.PrayerRequest.prayerRequestDetail
import com.velrovan.zuluenglishbible.view.PrayerRequest.prayerRequests

/** The app's nav host: every destination with its route and the arguments it reads. */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {
    // The start destination is a plain route with no placeholders, so the graph can open it
    // without any argument.
    NavHost(navController = navController, startDestination = Screen.splash.route) {
        // A new destination object is made every time this content lambda runs, and none is
        // remembered, so each one holds only the two references it is given.
        composable(Screen.splash.route) { SplashDestination(navController, mainActivity)(this, it) }
        composable(Screen.onboard.route) { OnboardDestination(navController, mainActivity)(this, it) }
        composable(Screen.hambarMenuScreen.route) { MenuScreenHomeRoute(navController, mainActivity)(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemeSixHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.menu.route) { MenuDestination(navController, mainActivity)(this, it) }
        composable(Screen.bibleList.route) { BibleListDestination(mainActivity, navController)(this, it) }
        composable(Screen.versecompare.route) { VerseCompareDestination(mainActivity, navController)(this, it) }
        // Some screens expose show(scope, entry) instead of invoke, and both forms take the same
        // two values.
        composable(Screen.daily_verse.route) { DailyVerseScreen(mainActivity, navController).show(this, it) }
        composable(Screen.popularverse_category.route) { PopularverseCategoryRoute(mainActivity, navController)(this, it) }
        // This route has two path placeholders. A route built as Screen.popularverse.route +
        // "/5/Love" gives category "5" and categoryname "Love", and a navigate call missing either
        // segment does not match this pattern.
        composable(Screen.popularverse.route + "/{category}/{categoryname}") { PopularverseRoute(mainActivity, navController)(this, it) }
        composable(Screen.mylib.route) { MyLibraryScreen(mainActivity, navController).show(this, it) }
        // The verse image route names its first segment index, while the text variant below names
        // it indextext, and each destination reads its own key.
        composable(Screen.verseimage.route + "/{index}/{booknum}/{chapternum}") { VerseImageDestination(mainActivity, navController)(this, it) }
        composable(Screen.verseimagetext.route + "/{indextext}/{booknum}/{chapternum}") { VerseImageTextDestination(mainActivity, navController)(this, it) }
        // The four segments come in the order index, indextext, booknum, chapternum.
        // ImageEditorDestination passes index to Imageedit's id and indextext to its index.
        composable(Screen.Imageeditor.route + "/{index}/{indextext}/{booknum}/{chapternum}") { ImageEditorDestination(navController, mainActivity)(this, it) }
        // The quotes editor reads these three keys with safe calls, so a missing key becomes the
        // text "null".
        composable(Screen.textquoteseditor.route + "/{imagecategoryid}/{imagecategoryname}/{index}") { TextQuotesEditorDestination(mainActivity, navController)(this, it) }
        composable(Screen.newSetting.route) { SettingsDestination(mainActivity, navController)(this, it) }
        composable(Screen.themeColor.route) { ThemeColorDestination(mainActivity, navController)(this, it) }
        composable(Screen.notification.route) { NotificationDestination(mainActivity, navController)(this, it) }
        composable(Screen.rateus.route) { RateUsDestination(mainActivity, navController)(this, it) }
        composable(Screen.fontDecoration.route) { FontDecorationDestination(mainActivity, navController)(this, it) }
        composable(Screen.reset.route) { ResetDestination(mainActivity, navController)(this, it) }
        // FeedbackDestination receives the screenName segment, while the other settings routes
        // above take no arguments.
        composable(Screen.feedback.route + "/{screenName}") { FeedbackDestination(navController, mainActivity)(this, it) }
        composable(Screen.settingMenuprivacyandterms.route) { PrivacyAndTermsDestination(mainActivity, navController)(this, it) }
        composable(Screen.talktosupport.route) { TalkToSupportDestination(mainActivity, navController)(this, it) }
        composable(Screen.AboutUs.route) { AboutUsDestination(navController, mainActivity)(this, it) }
        composable(Screen.privacy.route) { PrivacyPolicyDestination(navController, mainActivity)(this, it) }
        composable(Screen.termsandCondition.route) { TermsAndConditionDestination(navController, mainActivity)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryRoute(mainActivity, navController)(this, it) }
        composable(Screen.quotes.route) { QuotesScreen(mainActivity, navController).show(this, it) }
        composable(Screen.imageshow.route + "/{imagecategoryid}/{imagecategoryname}") { ImageShowScreen(mainActivity, navController).show(this, it) }
        composable(Screen.singleimage.route + "/{index}/{value}/{id}") { SingleImageScreen(mainActivity, navController).show(this, it) }
        // fav and wallapaperfav each take one index segment. For Screen.fav.route + "/2",
        // FavouriteDestination reads index "2".
        composable(Screen.fav.route + "/{index}") { FavouriteDestination(navController, mainActivity)(this, it) }
        composable(Screen.wallapaperfav.route + "/{index}") { WallpaperFavouriteDestination(navController, mainActivity)(this, it) }
        composable(Screen.miracelHome.route) { MiracleHomeScreen(mainActivity, navController).show(this, it) }
        composable(Screen.description.route + "/{index}") { MiraclePrayerDetailDestination(mainActivity, navController)(this, it) }
        // The praises home and list routes have no arguments, unlike the miracle description route
        // just above, which declares a single index segment.
        composable(Screen.praisesHome.route) { PraisesHomeRoute(mainActivity, navController)(this, it) }
        composable(Screen.praisesList.route) { PraisesListRoute(mainActivity, navController)(this, it) }
        composable(Screen.churchHome.route) { ChurchHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.churchDescription.route) { ChurchDescriptionDestination(mainActivity, navController)(this, it) }
        composable(Screen.churchFromLib.route) { ChurchFromLibraryDestination(mainActivity, navController)(this, it) }
        composable(Screen.CalendarScreen.route) { CalendarDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmHome.route) { AlarmHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmTrigger.route) { AlarmTriggerDestination(mainActivity, navController)(this, it) }
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeDestination(navController, mainActivity)(this, it) }
        composable(Screen.bibleStorySearch.route) { BibleStorySearchDestination(mainActivity, navController)(this, it) }
        composable(Screen.biblestory_mylibrary.route) { BibleStoryLibraryDestination(mainActivity, navController)(this, it) }
        composable(Screen.search_page.route + "/{qid}/{index}") { BibleStorySearchPageDestination(mainActivity, navController)(this, it) }
        // All five path segments are required by the pattern, so the caller must fill qid, index,
        // is_sub_category_avalilable, subcatindex and question_version in that order.
        composable(Screen.detailScreen.route + "/{qid}/{index}/{is_sub_category_avalilable}/{subcatindex}/{question_version}") {
            BibleStoryDetailDestination(mainActivity, navController)(this, it)
        }
        composable(Screen.markasread_list.route + "/{index}") { MarkAsReadListDestination(mainActivity, navController)(this, it) }
        // The product routes pass only the controller, and the subscription route below passes
        // only the activity.
        composable(Screen.productHome.route) { ProductHomeRoute(navController)(this, it) }
        composable(Screen.productDetails.route) { ProductDetailsRoute(navController)(this, it) }
        composable(Screen.productFavourite.route) { ProductFavouriteRoute(navController)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailRoute(navController)(this, it) }
        composable(Screen.fundDonation.route) { FundDonationRoute(mainActivity, navController)(this, it) }
        composable(Screen.subscription.route) { SubscriptionScreen(mainActivity).show(this, it) }
        composable(Screen.appActivity.route) { AppActivityDestination(mainActivity, navController)(this, it) }
        composable(Screen.login.route) { LoginDestination(mainActivity, navController)(this, it) }
        // The prayer request screens are called directly, without a destination class, so neither
        // the scope nor the entry reaches them.
        composable(Screen.prayerRequests.route) { prayerRequests(mainActivity, navController) }
        composable(Screen.prayerRequestDetail.route) { prayerRequestDetail(mainActivity, navController) }
        composable(Screen.videocategory.route) { VideoCategoryScreen(navController, mainActivity).show(this, it) }
        // Key names are matched exactly, so category_name here and category_name1 on the play
        // route are distinct arguments.
        composable(Screen.videoshow.route + "/{category_id}/{category_name}") { VideoShowScreen(navController, mainActivity).show(this, it) }
        composable(Screen.videoplay.route + "/{index}/{video_id}/{category_name1}") { VideoPlayDestination(mainActivity, navController)(this, it) }
        // These two values are query parameters rather than path segments, so the caller appends
        // them after ? in name=value form, for example ?videoimage=a.png&id=9.
        composable(Screen.videofav.route + "?videoimage={videoimage}&id={id}") { VideoFavouriteDestination(mainActivity, navController)(this, it) }
        // The reading plan routes carry no placeholders, so nothing reaches their destinations
        // through the back stack entry.
        composable(Screen.readingplanshome.route) { ReadingPlansHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescriptionDestination(mainActivity, navController)(this, it) }
        composable(Screen.overAllreadingPlans.route) { AllReadingPlansDestination(mainActivity, navController)(this, it) }
        composable(Screen.plansbycategory.route) { PlansByCategoryDestination(mainActivity, navController)(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchDestination(mainActivity, navController)(this, it) }
        composable(Screen.activePlanScreen.route) { ActivePlanDestination(mainActivity, navController)(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansDestination(mainActivity, navController)(this, it) }
    }
}
