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
    NavHost(navController = navController, startDestination = Screen.splash.route) {
        composable(Screen.splash.route) { SplashDestination(navController, mainActivity)(this, it) }
        composable(Screen.onboard.route) { SetUpNavgitionKt_SetUpNavigation_1_1_4(navController, mainActivity)(this, it) }
        composable(Screen.hambarMenuScreen.route) { MenuScreenHomeRoute(navController, mainActivity)(this, it) }
        composable(Screen.themesixhomeScreen.route) { SetUpNavgitionKt_SetUpNavigation_1_1_37(mainActivity, navController)(this, it) }
        composable(Screen.menu.route) { SetUpNavigationComposable3(navController, mainActivity)(this, it) }
        composable(Screen.bibleList.route) { SetUpNavigation44(mainActivity, navController)(this, it) }
        composable(Screen.versecompare.route) { SetUpNavigation43(mainActivity, navController)(this, it) }
        composable(Screen.daily_verse.route) { DailyVerseScreen(mainActivity, navController).show(this, it) }
        composable(Screen.popularverse_category.route) { PopularverseCategoryRoute(mainActivity, navController)(this, it) }
        composable(Screen.popularverse.route + "/{category}/{categoryname}") { PopularverseRoute(mainActivity, navController)(this, it) }
        composable(Screen.mylib.route) { MyLibraryScreen(mainActivity, navController).show(this, it) }
        composable(Screen.verseimage.route + "/{index}/{booknum}/{chapternum}") { SetUpNavigationComposable26(mainActivity, navController)(this, it) }
        composable(Screen.verseimagetext.route + "/{indextext}/{booknum}/{chapternum}") { SetUpNavigationComposable27(mainActivity, navController)(this, it) }
        composable(Screen.Imageeditor.route + "/{index}/{indextext}/{booknum}/{chapternum}") { SetUpNavigationComposable28(navController, mainActivity)(this, it) }
        composable(Screen.textquoteseditor.route + "/{imagecategoryid}/{imagecategoryname}/{index}") { SetUpNavigationComposable29(mainActivity, navController)(this, it) }
        composable(Screen.newSetting.route) { SetUpNavigation45(mainActivity, navController)(this, it) }
        composable(Screen.themeColor.route) { SetUpNavigation46(mainActivity, navController)(this, it) }
        composable(Screen.notification.route) { SetUpNavigation47(mainActivity, navController)(this, it) }
        composable(Screen.rateus.route) { SetUpNavigation48(mainActivity, navController)(this, it) }
        composable(Screen.fontDecoration.route) { SetUpNavigation49(mainActivity, navController)(this, it) }
        composable(Screen.reset.route) { SetUpNavigation50(mainActivity, navController)(this, it) }
        composable(Screen.feedback.route + "/{screenName}") { FeedbackDestination(navController, mainActivity)(this, it) }
        composable(Screen.settingMenuprivacyandterms.route) { SetUpNavgitionKt_SetUpNavigation_1_1_38(mainActivity, navController)(this, it) }
        composable(Screen.talktosupport.route) { SetUpNavgitionKt_SetUpNavigation_1_1_39(mainActivity, navController)(this, it) }
        composable(Screen.AboutUs.route) { AboutUsDestination(navController, mainActivity)(this, it) }
        composable(Screen.privacy.route) { PrivacyPolicyDestination(navController, mainActivity)(this, it) }
        composable(Screen.termsandCondition.route) { TermsAndConditionDestination(navController, mainActivity)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryRoute(mainActivity, navController)(this, it) }
        composable(Screen.quotes.route) { QuotesScreen(mainActivity, navController).show(this, it) }
        composable(Screen.imageshow.route + "/{imagecategoryid}/{imagecategoryname}") { ImageShowScreen(mainActivity, navController).show(this, it) }
        composable(Screen.singleimage.route + "/{index}/{value}/{id}") { SingleImageScreen(mainActivity, navController).show(this, it) }
        composable(Screen.fav.route + "/{index}") { SetUpNavigationLambda6(navController, mainActivity)(this, it) }
        composable(Screen.wallapaperfav.route + "/{index}") { WallpaperFavouriteDestination(navController, mainActivity)(this, it) }
        composable(Screen.miracelHome.route) { MiracleHomeScreen(mainActivity, navController).show(this, it) }
        composable(Screen.description.route + "/{index}") { MiraclePrayerDetailDestination(mainActivity, navController)(this, it) }
        composable(Screen.praisesHome.route) { PraisesHomeRoute(mainActivity, navController)(this, it) }
        composable(Screen.praisesList.route) { ParisesListRoute(mainActivity, navController)(this, it) }
        composable(Screen.churchHome.route) { SetUpNavigationLambda58(mainActivity, navController)(this, it) }
        composable(Screen.churchDescription.route) { SetUpNavigationLambda59(mainActivity, navController)(this, it) }
        composable(Screen.churchFromLib.route) { SetUpNavigationLambda57(mainActivity, navController)(this, it) }
        composable(Screen.CalendarScreen.route) { CalendarDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmHome.route) { SetUpNavgitionKt_SetUpNavigation_1_1_40(mainActivity, navController)(this, it) }
        composable(Screen.alarmEdit.route) { SetUpNavgitionKt_SetUpNavigation_1_1_41(mainActivity, navController)(this, it) }
        composable(Screen.alarmTrigger.route) { SetUpNavgitionKt_SetUpNavigation_1_1_42(mainActivity, navController)(this, it) }
        composable(Screen.bibleStoryHome.route) { SetUpNavigation51(navController, mainActivity)(this, it) }
        composable(Screen.bibleStorySearch.route) { SetUpNavigation52(mainActivity, navController)(this, it) }
        composable(Screen.biblestory_mylibrary.route) { SetUpNavigationLambda53(mainActivity, navController)(this, it) }
        composable(Screen.search_page.route + "/{qid}/{index}") { SetUpNavigationLambda54(mainActivity, navController)(this, it) }
        composable(Screen.detailScreen.route + "/{qid}/{index}/{is_sub_category_avalilable}/{subcatindex}/{question_version}") {
            SetUpNavigationLambda55(mainActivity, navController)(this, it)
        }
        composable(Screen.markasread_list.route + "/{index}") { SetUpNavigationLambda56(mainActivity, navController)(this, it) }
        composable(Screen.productHome.route) { ProductHomeRoute(navController)(this, it) }
        composable(Screen.productDetails.route) { ProductDetailsRoute(navController)(this, it) }
        composable(Screen.productFavourite.route) { ProductFavouriteRoute(navController)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailRoute(navController)(this, it) }
        composable(Screen.fundDonation.route) { FundDonationRoute(mainActivity, navController)(this, it) }
        composable(Screen.subscription.route) { SubscriptionScreen(mainActivity).show(this, it) }
        composable(Screen.appActivity.route) { SetUpNavigationLambda61(mainActivity, navController)(this, it) }
        composable(Screen.login.route) { SetUpNavigationLambda60(mainActivity, navController)(this, it) }
        composable(Screen.prayerRequests.route) { prayerRequests(mainActivity, navController) }
        composable(Screen.prayerRequestDetail.route) { prayerRequestDetail(mainActivity, navController) }
        composable(Screen.videocategory.route) { VideoCategoryScreen(navController, mainActivity).show(this, it) }
        composable(Screen.videoshow.route + "/{category_id}/{category_name}") { VideoShowScreen(navController, mainActivity).show(this, it) }
        composable(Screen.videoplay.route + "/{index}/{video_id}/{category_name1}") { VideoPlayDestination(mainActivity, navController)(this, it) }
        composable(Screen.videofav.route + "?videoimage={videoimage}&id={id}") { SetUpNavigation5(mainActivity, navController)(this, it) }
        composable(Screen.readingplanshome.route) { SetUpNavigationComposable30(mainActivity, navController)(this, it) }
        composable(Screen.readingplansdesc.route) { SetUpNavigationComposable31(mainActivity, navController)(this, it) }
        composable(Screen.overAllreadingPlans.route) { SetUpNavigationComposable32(mainActivity, navController)(this, it) }
        composable(Screen.plansbycategory.route) { SetUpNavigationComposable33(mainActivity, navController)(this, it) }
        composable(Screen.readingplansearchScreen.route) { SetUpNavgitionKt_SetUpNavigation_1_1_34(mainActivity, navController)(this, it) }
        composable(Screen.activePlanScreen.route) { SetUpNavgitionKt_SetUpNavigation_1_1_35(mainActivity, navController)(this, it) }
        composable(Screen.completedPlans.route) { SetUpNavgitionKt_SetUpNavigation_1_1_36(mainActivity, navController)(this, it) }
    }
}
