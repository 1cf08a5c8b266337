package com.sellelia.skyFamily.fragment_news;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_news.detail.NewsDetailFragment;
import com.sellelia.skyFamily.fragment_news.edit.NewsEditFragment;
import com.sellelia.skyFamily.fragment_news.edit.NewsTitleEditFragment;
import com.sellelia.skyFamily.fragment_news.selection.NewsReadFragment;
import com.sellelia.skyFamily.fragment_news.selection.NewsSelectionFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsFragmentTest extends AppTestCase {

    private NewsFragment openNews() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_news);
        return (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("NewsFragment");
    }

    private static RecyclerView list(Fragment fragment, int id) {
        RecyclerView rv = fragment.getView().findViewById(id);
        Screen.settle();
        return rv;
    }

    private static void clickRow(RecyclerView rv, int position, int id) {
        tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        waitForRequests();
    }

    private NewsDetailFragment openFirstNews(NewsFragment news) {
        Fragment listFragment = news.getChildFragmentManager().findFragmentByTag("NewsListFragment");
        clickRow(list(listFragment, R.id.rv_newsList), 0, R.id.cl_background);
        return (NewsDetailFragment) news.getChildFragmentManager().findFragmentByTag("NewsDetailFragment");
    }

    @Test
    public void listShowsTheServersNews() {
        NewsFragment news = openNews();
        RecyclerView rv = list(news.getChildFragmentManager().findFragmentByTag("NewsListFragment"), R.id.rv_newsList);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_newsTitle);
        assertEquals("Spring service campaign", title.getText().toString());
    }

    @Test
    public void openingAnUnreadItemShowsItAndMarksItRead() {
        NewsFragment news = openNews();
        Screen.tap(news.getActivity(), "Spring service campaign");
        NewsDetailFragment detail = (NewsDetailFragment) news.getChildFragmentManager().findFragmentByTag("NewsDetailFragment");
        Screen.settle();
        assertTrue(Screen.seen(detail.getView().findViewById(R.id.tv_newsContent)));
        assertTrue(Screen.seen(detail.getView().findViewById(R.id.tv_read)));
        // The list fetched again from the server shows the item read.
        news.reloadList();
        waitForRequests();
        View row = list(news.getChildFragmentManager().findFragmentByTag("NewsListFragment"), R.id.rv_newsList).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_unread).getVisibility());
    }

    @Test
    public void readersListRenotifiesAnUnreadUser() {
        NewsFragment news = openNews();
        // Alice opens the item, which she has not read; reopened from the reloaded list, she is among its readers.
        tap(openFirstNews(news).getView().findViewById(R.id.tv_back));
        news.reloadList();
        waitForRequests();
        NewsDetailFragment detail = openFirstNews(news);
        tap(detail.getView().findViewById(R.id.tv_read));
        shadowOf(Looper.getMainLooper()).idle();
        NewsReadFragment read = (NewsReadFragment) news.getChildFragmentManager().findFragmentByTag("NewsSelectionFragment");
        assertEquals(2, list(read, R.id.rv_have_read).getAdapter().getItemCount());
        RecyclerView unread = list(read, R.id.rv_none_read);
        assertEquals(3, unread.getAdapter().getItemCount());
        clickRow(unread, 0, R.id.iv_notice);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void discussionShowsTheThreadAndPostsAMessage() {
        NewsFragment news = openNews();
        tap(openFirstNews(news).getView().findViewById(R.id.cl_message));
        waitForRequests();
        MessageDiscussFragment discuss = (MessageDiscussFragment) news.getChildFragmentManager().findFragmentByTag(MessageDiscussFragment.TAG);
        assertEquals(1, list(discuss, R.id.rv_messageList).getAdapter().getItemCount());

        ((EditText) discuss.getView().findViewById(R.id.edt_message)).setText("It is in the shared folder.");
        tap(discuss.getView().findViewById(R.id.iv_send_message));
        waitForRequests();
        assertEquals(2, list(discuss, R.id.rv_messageList).getAdapter().getItemCount());
    }

    /** Whether the count shows on the unread badge: white on coral red. */
    private static boolean onBadge(TextView count) {
        android.graphics.drawable.Drawable back = count.getBackground() == null ? null : count.getBackground().getCurrent();
        return back instanceof android.graphics.drawable.ColorDrawable && count.getCurrentTextColor() == android.graphics.Color.WHITE
                && ((android.graphics.drawable.ColorDrawable) back).getColor() == count.getContext().getColor(R.color.coralRed);
    }

    @Test
    public void anUnreadDiscussionMessageShowsItsCountOnTheBadgeUntilRead() {
        NewsFragment news = openNews();
        Fragment listFragment = news.getChildFragmentManager().findFragmentByTag("NewsListFragment");
        // the seed message of the first item, not yet read
        TextView count = list(listFragment, R.id.rv_newsList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chatNum);
        assertEquals("1", count.getText().toString());
        assertTrue(onBadge(count));
        clickRow(list(listFragment, R.id.rv_newsList), 0, R.id.ibtn_chat);
        tap(news.getChildFragmentManager().findFragmentByTag(MessageDiscussFragment.TAG).getView().findViewById(R.id.iv_back));
        count = list(listFragment, R.id.rv_newsList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chatNum);
        assertEquals("1", count.getText().toString());
        assertFalse(onBadge(count));
    }

    @Test
    public void blankDiscussionMessageIsNotSent() {
        NewsFragment news = openNews();
        news.showMessageFragment("1");
        waitForRequests();
        MessageDiscussFragment discuss = (MessageDiscussFragment) news.getChildFragmentManager().findFragmentByTag(MessageDiscussFragment.TAG);
        ((EditText) discuss.getView().findViewById(R.id.edt_message)).setText("   ");
        tap(discuss.getView().findViewById(R.id.iv_send_message));
        waitForRequests();
        assertEquals(1, list(discuss, R.id.rv_messageList).getAdapter().getItemCount());
    }

    private static NewsEditFragment editor(NewsFragment news) {
        waitForRequests();
        return (NewsEditFragment) news.getChildFragmentManager().findFragmentByTag("NewsSelectionFragment");
    }

    private static void typeIn(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    /** Taps the editor's file or gallery button and answers the chooser with that file, as the other app does. */
    private static void pick(NewsEditFragment edit, int button, java.io.File file) {
        tap(edit.getView().findViewById(button));
        android.app.Activity main = edit.requireActivity();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Save, waits until the upload's done button shows, and opens the first news item's editor again. */
    private static void savedAndReopened(NewsFragment news, NewsEditFragment edit) throws InterruptedException {
        tap(edit.getView().findViewById(R.id.iv_save));
        View done = ((Fragment) edit.getChildFragmentManager().findFragmentByTag("DialogUploadProgress")).requireView().findViewById(R.id.btn_upload_confirm);
        waitUntilShown(done);
        news.showNewsEditFragment("1");
    }

    private static int newsCount(NewsFragment news) {
        return list(news.getChildFragmentManager().findFragmentByTag("NewsListFragment"), R.id.rv_newsList).getAdapter().getItemCount();
    }

    /** News types are list-of-values master 1; nothing on the news path fetches them (see the report), the LOV screen does. */
    private static void loadNewsTypes() {
        RealmLov.update(Realm.getDefaultInstance(), serverAnswer(Api::getListOfValue));
    }

    @Test
    public void createdNewsJoinsTheList() {
        NewsFragment news = openNews();
        loadNewsTypes();
        tap(news.getChildFragmentManager().findFragmentByTag("NewsListFragment").getView().findViewById(R.id.ibtn_new));
        NewsEditFragment edit = editor(news);
        tap(edit.getView().findViewById(R.id.dib_news_title));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment title = null;
        for (Fragment f : edit.getChildFragmentManager().getFragments()) if (f instanceof NewsTitleEditFragment) title = f;
        Screen.settle();
        assertTrue(Screen.seen(title.getView().findViewById(R.id.edt_en)));
        for (int id : new int[]{R.id.edt_zh_tw, R.id.edt_zh_cn, R.id.edt_ja, R.id.edt_en}) typeIn(title, id, "Safety week");
        tap(title.getView().findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.edt_zh_tw, R.id.edt_zh_cn, R.id.edt_ja}) typeIn(edit, id, "Wear helmets.");
        edit.setPolicy("1", "", "");
        View save = edit.getView().findViewById(R.id.iv_save);
        assertEquals(false, save.isClickable());

        typeIn(edit, R.id.edt_en, "Wear helmets.");
        tap(save);
        waitForRequests();
        assertEquals(3, newsCount(news));
        // The new item, sent to all five users, opens with none of them among its readers yet.
        Fragment listFragment = news.getChildFragmentManager().findFragmentByTag("NewsListFragment");
        clickRow(list(listFragment, R.id.rv_newsList), 2, R.id.cl_background);
        NewsDetailFragment detail = (NewsDetailFragment) news.getChildFragmentManager().findFragmentByTag("NewsDetailFragment");
        assertEquals("Read0  Unread5", ((TextView) detail.getView().findViewById(R.id.tv_read)).getText().toString());
    }

    @Test
    public void everyUserIsPickedAsTheAudience() {
        NewsFragment news = openNews();
        tap(news.getChildFragmentManager().findFragmentByTag("NewsListFragment").getView().findViewById(R.id.ibtn_new));
        NewsEditFragment edit = editor(news);
        tap(edit.getView().findViewById(R.id.cl_policy));
        Screen.tap(edit.requireActivity(), "User");
        Screen.tap(edit.requireActivity(), "Select All");
        Screen.tap(edit.requireActivity(), "OK");
        String users = ((TextView) edit.getView().findViewById(R.id.tv_user_name)).getText().toString();
        assertTrue(users, users.contains("Alice Admin") && users.contains("Erin Service"));
    }

    @Test
    public void editingSavesTheTextAndDropsTheRemovedAttachment() {
        NewsFragment news = openNews();
        tap(openFirstNews(news).getView().findViewById(R.id.iv_edit));
        NewsEditFragment edit = editor(news);
        assertEquals(View.VISIBLE, edit.getView().findViewById(R.id.iv_photo_delete).getVisibility());
        typeIn(edit, R.id.edt_en, "Use the checklist of March.");
        tap(edit.getView().findViewById(R.id.iv_photo_delete));
        tap(edit.getView().findViewById(R.id.iv_save));
        waitForRequests();

        news.showNewsEditFragment("1");
        edit = editor(news);
        assertEquals("Use the checklist of March.", ((EditText) edit.getView().findViewById(R.id.edt_en)).getText().toString());
        // Only the PDF is left of the image and the PDF.
        assertEquals(1, ((ViewPager) edit.getView().findViewById(R.id.vp_mediaPreview)).getAdapter().getCount());
    }

    @Test
    public void aPickedPdfIsAttachedWithABlankPageOfItsSizeAndUploaded() throws Exception {
        NewsFragment news = openNews();
        tap(openFirstNews(news).getView().findViewById(R.id.iv_edit));
        NewsEditFragment edit = editor(news);
        java.io.File pdf = new java.io.File(edit.requireContext().getCacheDir(), "report.pdf");
        com.itextpdf.text.Document document = new com.itextpdf.text.Document(com.itextpdf.text.PageSize.A5);
        com.itextpdf.text.pdf.PdfWriter.getInstance(document, new java.io.FileOutputStream(pdf));
        document.open();
        document.add(new com.itextpdf.text.Paragraph("Quarterly report"));
        document.close();
        pick(edit, R.id.iv_file, pdf);
        ViewPager media = edit.getView().findViewById(R.id.vp_mediaPreview);
        assertEquals(3, media.getAdapter().getCount());
        // The thumbnail is the PDF's first page, blank, at its size in points (A5: 420 x 595).
        String thumbnail = ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPage)
                ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter) media.getAdapter()).getItem(2)).mData.get(2).getThumbnail();
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(new java.io.File("/", thumbnail).getPath(), size);
        assertEquals(420, size.outWidth);
        assertEquals(595, size.outHeight);

        savedAndReopened(news, edit);
        assertEquals(3, ((ViewPager) editor(news).getView().findViewById(R.id.vp_mediaPreview)).getAdapter().getCount());
    }

    @Test
    public void aVideoPickedForTheNewsReopensAsAVideo() throws Exception {
        NewsFragment news = openNews();
        tap(openFirstNews(news).getView().findViewById(R.id.iv_edit));
        NewsEditFragment edit = editor(news);
        java.io.File video = new java.io.File(edit.requireContext().getCacheDir(), "drill.mp4");
        java.nio.file.Files.write(video.toPath(), "\u0000\u0000\u0000\u0018ftypisom".getBytes("ISO-8859-1"));
        pick(edit, R.id.iv_gallery, video);
        savedAndReopened(news, edit);
        // reopened: the picture, the video with its play button, the PDF
        ViewPager media = editor(news).getView().findViewById(R.id.vp_mediaPreview);
        media.setCurrentItem(1);
        Screen.settle();
        View page = ((Fragment) media.getAdapter().instantiateItem(media, 1)).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ibtn_page_preview_media_play).getVisibility());
    }

    @Test
    public void deletingNewsRemovesItFromTheList() {
        NewsFragment news = openNews();
        tap(openFirstNews(news).getView().findViewById(R.id.iv_edit));
        tap(editor(news).getView().findViewById(R.id.iv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DialogFragment dialog = (android.app.DialogFragment) news.getActivity().getFragmentManager().findFragmentByTag("DialogTwoButton");
        tap(dialog.getView().findViewById(R.id.btn_dialog_two_button_right));
        waitForRequests();
        assertEquals(1, newsCount(news));
    }

    @Test
    public void anAttachmentOpensInTheViewerWhichDownloadsIt() throws Exception {
        NewsDetailFragment detail = openFirstNews(openNews());
        // A tap on the attachment pager opens the viewer with all of the item's files.
        Fragment preview = detail.getChildFragmentManager().getFragments().get(0);
        tap(preview.getView().findViewById(R.id.iv_page_preview_media_image));
        android.content.Intent viewer = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(MediaViewPageActivity.class.getName(), viewer.getComponent().getClassName());

        MediaViewPageActivity activity = Robolectric.buildActivity(MediaViewPageActivity.class, viewer).setup().get();
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        View progress = page.findViewById(R.id.progressbar);
        for (int i = 0; i < 250 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_fail).getVisibility());
    }

    @Test
    public void theAttachmentPagerAndStripStillShowTheFilesAfterTheScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<MainActivity> screen = login("admin", "admin123");
        menu(screen.get(), R.id.cl_navigation_news);
        NewsFragment news = (NewsFragment) screen.get().getSupportFragmentManager().findFragmentByTag("NewsFragment");
        // The first item's picture and PDF in the full-screen viewer, at the picture, over the item as its readers list is.
        java.util.List<com.sellelia.skyFamily.realm.model.SaleSkyFile> files = ((com.sellelia.skyFamily.general_ui.viewpage.preview_media
                .PreviewMediaFragmentPage) openFirstNews(news).getChildFragmentManager().getFragments().get(0)).mData;
        news.getChildFragmentManager().beginTransaction().addToBackStack(null)
                .add(R.id.fl_readLayout, NewsSelectionFragment.newInstance(0, files), "NewsSelectionFragment").commit();
        Screen.settle();
        screen.recreate();
        waitForRequests();
        Fragment selection = Screen.fragment(screen.get(), NewsSelectionFragment.class);
        ViewPager pager = selection.getView().findViewById(R.id.vp_show);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, list(selection, R.id.rv_select).getAdapter().getItemCount());
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_show_image).getVisibility());
    }

    @Test
    public void aPdfDownloadBrokenOffMidwayIsNotTakenForTheWholeFileNextTime() throws Exception {
        // A server that sends the headers and the first piece of a chunked body, then hangs up, each time.
        java.net.ServerSocket server = new java.net.ServerSocket(0);
        Thread answer = new Thread(() -> {
            while (!server.isClosed()) {
                try (java.net.Socket socket = server.accept()) {
                    java.io.BufferedReader request = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream()));
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) ;
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\n%PDF-\r\n".getBytes());
                    socket.getOutputStream().flush();
                } catch (java.io.IOException e) {
                    return;
                }
            }
        });
        answer.start();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        java.util.List<String> results = new java.util.ArrayList<>();
        for (int attempt = 0; attempt < 2; attempt++) {
            SkyFileUtils.DownloadFile(activity, "news", "http://127.0.0.1:" + server.getLocalPort() + "/files/manual.pdf", new SkyFileUtils.DownloadListener() {
                @Override
                public void onDownloadFail(String tag) {
                    results.add("fail");
                }

                @Override
                public void onDownloadSucces(String tag, java.io.File file) {
                    results.add("success");
                }
            });
            for (int i = 0; i < 250 && results.size() <= attempt; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        server.close();
        assertEquals(java.util.Arrays.asList("fail", "fail"), results);
    }
}
