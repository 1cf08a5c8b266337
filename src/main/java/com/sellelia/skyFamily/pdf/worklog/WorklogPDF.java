/*
 * Renders one work log as an A4 PDF in the external Download folder and returns the file.
 * createPDF leads to create, which names the file through createFile and writes a three-column
 * header table. It then adds one of two four-column body tables, chosen by account type, and
 * finally the product and content table from createEnd. Body cells come from the createtitleCell
 * and createCotentCell helpers, which draw their own edges through the CustomBorder cell event,
 * and every font comes from getFont. If building throws an IOException, DocumentException or
 * RuntimeException, the partly written file is deleted and the exception is rethrown.
 */
package com.sellelia.skyFamily.pdf.worklog;

import android.accounts.NetworkErrorException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.HttpDownloadUtility;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class WorklogPDF {
    private static final String PDF_FILE__NAME_EXTENSION = ".pdf";
    /**
     * Resolved once when the class loads; every report is written directly into this folder.
     */
    private static final String PDF_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator;
    private static final BaseColor COLOR_RED = new BaseColor(208, 2, 27);
    private static final BaseColor COLOR_BLACK = new BaseColor(74, 74, 74);
    private static final BaseColor COLOR_DEEP_GRAY = new BaseColor(210, 210, 210);

    private static final float FONT_SIZE_20 = 20.0F;
    private static final float FONT_SIZE_16 = 16.0F;
    private static final float FONT_SIZE_12 = 12.0F;
    private static final float FONT_SIZE_10 = 10.0F;
    private static final float FONT_SIZE_8 = 8.0F;

    private static final String FONT_PING_FANG_TC_LIGHT = "assets/fonts/PingFang-TC-Light.ttf";
    private static final String FONT_PING_FANG_TC_REGULAR = "assets/fonts/PingFang-TC-Regular.ttf";
    private static final String FONT_PING_FANG_TC_MEDIUM = "assets/fonts/PingFang-TC-Medium.ttf";

    /**
     * Package-private entry point that only delegates to create, so both throw the same
     * IOException and DocumentException.
     */
    static File createPDF(WorkLogLocal workLog, UserCompanyInfo companyInfo, JSONArray other, CstInfo unitInfo) throws IOException, DocumentException {
        return create(workLog, companyInfo, other, unitInfo);
    }

    private static File create(WorkLogLocal workLog, UserCompanyInfo companyInfo, JSONArray other, CstInfo unitInfo) throws IOException, DocumentException {
        //創建PDF報表
        File file = createFile(workLog.getVisit_start_date(), workLog.getCompany_name(), workLog.getWork_owner_name());
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
        Rectangle pageSize = new Rectangle(PageSize.A4);
        pageSize.setBackgroundColor(BaseColor.WHITE);
        // Margins are 26pt left and right, with none at top or bottom. On A4, which is 595pt wide,
        // that leaves 543pt, and every table fills it at 100% width.
        Document document = new Document(pageSize, 26f, 26f, 0f, 0f);
        // The writer must be attached before open(). document.close() later flushes the PDF and,
        // by iText's default, also closes fileOutputStream.
        PdfWriter.getInstance(document, fileOutputStream);

        //開啟Writer
        document.open();

        //抬頭ROW
        PdfPTable table = new PdfPTable(3);
        table.setWidthPercentage(100);
        // Equal relative widths give 543 / 3 = 181pt per column. The first four rows span all
        // three columns; only the date/title/creator row uses them separately.
        table.setWidths(new float[]{1, 1, 1});

        //Logo
        Image image = null;

        //定義影像的自訂尺寸，高都是16點，寬狀況使用變動尺寸
        if (getLogo(companyInfo.getLogo()) != null) {
            image = Image.getInstance(getLogo(companyInfo.getLogo()));
            // Scales the logo to 16pt high, keeps its aspect ratio and rounds the width up. For
            // example, a 200x50 image becomes ceil(200*16/50) = 64 by 16pt.
            image.scaleAbsolute((float) Math.ceil(image.getWidth() * 16f / image.getHeight()), 16f);
            image.setAlignment(Element.ALIGN_BOTTOM);
        }


        Paragraph nameCellPara = new Paragraph();
        if (image != null)
            nameCellPara.add(new Chunk(image, 0, 0, true));
        nameCellPara.add(new Phrase(" " + companyInfo.getCompany_name(), getB20MFont()));

        PdfPCell compnayCell = new PdfPCell(nameCellPara);
        compnayCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        compnayCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        compnayCell.setBorder(PdfPCell.NO_BORDER);
        compnayCell.setColspan(3);
        // With fixed heights, the header always has the same size: 39 + 16 + 16 + 12 + 26 = 109pt,
        // whatever the text.
        compnayCell.setFixedHeight(39f);
        table.addCell(compnayCell);

        PdfPCell companyInfoCell = new PdfPCell(new Phrase(
                String.format("TEL： %s　　FAX： %s　　Email： %s",
                        companyInfo.getTel(),
                        companyInfo.getFax(),
                        companyInfo.getEmail()),
                getB8RFont())
        );
        companyInfoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        companyInfoCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        companyInfoCell.setBorder(PdfPCell.NO_BORDER);
        companyInfoCell.setColspan(3);
        companyInfoCell.setFixedHeight(16f);
        table.addCell(companyInfoCell);

        PdfPCell addressCell = new PdfPCell(new Phrase(companyInfo.getAddress(), getB8RFont()));
        addressCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        addressCell.setVerticalAlignment(Element.ALIGN_TOP);
        addressCell.setBorder(PdfPCell.NO_BORDER);
        addressCell.setColspan(3);
        addressCell.setFixedHeight(16f);
        table.addCell(addressCell);

        //加入空行
        PdfPCell blankCell = new PdfPCell(new Phrase(""));
        blankCell.setColspan(3);
        blankCell.setBorder(PdfPCell.NO_BORDER);
        blankCell.setFixedHeight(12f);
        table.addCell(blankCell);

        Chunk chunk = new Chunk(Translation.getUITranslation(Translation.Key.Create_Date_471) + "：", getB10MFont());
        // dateformat keeps only the yyyy-MM-dd part of create_time, or shows the raw string when
        // it does not parse.
        Chunk date = new Chunk(dateformat(workLog.getCreate_time()), getR10LFont());
        Paragraph createDate = new Paragraph();
        createDate.add(chunk);
        createDate.add(date);

        PdfPCell createDateCell = new PdfPCell(createDate);
        createDateCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        createDateCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        createDateCell.setBorder(PdfPCell.NO_BORDER);
        createDateCell.setPaddingBottom(6);
        createDateCell.setFixedHeight(26f);
        table.addCell(createDateCell);

        PdfPCell worklogCell = new PdfPCell(new Phrase(Translation.getUITranslation(Translation.Key.Work_Log_80), getB12MFont()));
        worklogCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        worklogCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        worklogCell.setBorder(PdfPCell.NO_BORDER);
        worklogCell.setFixedHeight(26f);
        worklogCell.setPaddingBottom(6);
        table.addCell(worklogCell);

        Chunk creatorLabel = new Chunk(Translation.getUITranslation(Translation.Key.Creator_9) + "：", getB10MFont());
        Chunk creatorName = new Chunk(workLog.getWork_owner_name(), getB10MFont());
        Paragraph user = new Paragraph();
        user.add(creatorLabel);
        user.add(creatorName);

        PdfPCell userCell = new PdfPCell(user);
        userCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        userCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        userCell.setBorder(PdfPCell.NO_BORDER);
        userCell.setPaddingBottom(6);
        userCell.setFixedHeight(26f);
        table.addCell(userCell);

        //加入Header並開始撰寫主體內容
        document.add(table);

        //創建主體內容
        if (workLog.getAccount_type_id().equals("0")) {
            document.add(createCompany(workLog));
        } else {
            document.add(createPeople(workLog, unitInfo));
        }

        document.add(createEnd(workLog, other));

        document.close();
        } catch (IOException | DocumentException | RuntimeException e) {
            // Releases the stream, deletes the partial file and rethrows the original exception,
            // so the caller still sees the real cause.
            fileOutputStream.close();
            file.delete();
            throw e;
        }
        return file;
    }

    /**
     * Builds the company body as four equal columns in title/content row pairs. Each row's
     * colspans add up to 4 (2+1+1 or 1+1+2), so every row is complete before the next starts. Only
     * the first title row passes Rectangle.TOP, which draws the top line of the whole grid.
     */
    private static PdfPTable createCompany(WorkLogLocal workLog) throws DocumentException, IOException {
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{1, 1, 1, 1});

        table.addCell(createtitleCell(Translation.Key.Company_21, 2, Rectangle.TOP));
        table.addCell(createtitleCell(Translation.Key.Factory_368, 1, Rectangle.TOP));
        table.addCell(createtitleCell(Translation.Key.Visit_Date_123, 1, Rectangle.TOP));

        table.addCell(createCotentCell(workLog.getCompany_name(), 2));
        table.addCell(createCotentCell(workLog.getFactory_name(), 1));
        // Shows the visit start and end, each cut to minutes, on two lines in the red light font
        // inside a 32pt content cell.
        table.addCell(createCotentCell(timeformat(workLog.getVisit_start_date()) + "\n" + timeformat(workLog.getVisit_end_date()), 1, getR10LFont()));

        table.addCell(createtitleCell(Translation.Key.Address_1, 2));
        table.addCell(createtitleCell(Translation.Key.Contact_33, 1));
        table.addCell(createtitleCell(Translation.Key.Department_40, 1));

        table.addCell(createCotentCell(workLog.getAddress(), 2));
        table.addCell(createCotentCell(workLog.getContact_name(), 1));
        table.addCell(createCotentCell(workLog.getDepartment_name(), 1));

        table.addCell(createtitleCell(Translation.Key.Phone_41, 1));
        table.addCell(createtitleCell(Translation.Key.Mobile_146, 1));
        table.addCell(createtitleCell(Translation.Key.Email_61, 2));

        table.addCell(createCotentCell(workLog.getWork_phone(), 1));
        table.addCell(createCotentCell(workLog.getCellphone(), 1));
        table.addCell(createCotentCell(workLog.getEmail(), 2));

        table.addCell(createtitleCell(Translation.Key.Work_Nature_124, 2));
        table.addCell(createtitleCell(Translation.Key.Work_Status_120, 1));
        table.addCell(createtitleCell(Translation.Key.Project_Status_173, 1));

        table.addCell(createCotentCell(workLog.getNature_name(), 2));
        table.addCell(createCotentCell(workLog.getProgress_name(), 1));
        table.addCell(createCotentCell(workLog.getProject_progress_name(), 1));
        return table;
    }

    /**
     * Builds the person body in the same four-column grid, mostly with 2+2 spans. Telephone,
     * mobile and email are read from unitInfo, so unitInfo must not be null on this path.
     */
    private static PdfPTable createPeople(WorkLogLocal workLog, CstInfo unitInfo) throws DocumentException, IOException {
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{1, 1, 1, 1});

        table.addCell(createtitleCell(Translation.Key.Company_21, 2, Rectangle.TOP));
        table.addCell(createtitleCell(Translation.Key.Visit_Date_123, 2, Rectangle.TOP));

        table.addCell(createCotentCell(workLog.getCompany_name(), 2));

        // Puts start and end on one line joined by " ~ ". The cell is built here by hand because
        // it is 16pt high and centered, unlike the 32pt right-aligned content cells.
        PdfPCell visitCell = new PdfPCell(new Phrase(timeformat(workLog.getVisit_start_date()) + " ~ " +
                timeformat(workLog.getVisit_end_date()), getR10LFont()));
        visitCell.setColspan(2);
        visitCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        visitCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        visitCell.setBorder(PdfPCell.NO_BORDER);
        visitCell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, Rectangle.BOTTOM}));
        visitCell.setFixedHeight(16f);
        table.addCell(visitCell);


        table.addCell(createtitleCell(Translation.Key.Address_1, 2));
        table.addCell(createtitleCell(Translation.Key.Contact_33, 1));
        table.addCell(createtitleCell(Translation.Key.Mobile_146, 1));

        table.addCell(createCotentCell(workLog.getAddress(), 2));
        table.addCell(createCotentCell(unitInfo.getTelephone(), 1));
        table.addCell(createCotentCell(unitInfo.getCellphnone(), 1));

        table.addCell(createtitleCell(Translation.Key.Email_61, 2));
        table.addCell(createtitleCell(Translation.Key.Work_Nature_124, 2));

        table.addCell(createCotentCell(unitInfo.getEmail(), 2));
        table.addCell(createCotentCell(workLog.getNature_name(), 2));

        table.addCell(createtitleCell(Translation.Key.Work_Status_120, 2));
        table.addCell(createtitleCell(Translation.Key.Project_Status_173, 2));

        table.addCell(createCotentCell(workLog.getProgress_name(), 2));
        table.addCell(createCotentCell(workLog.getProject_progress_name(), 2));
        return table;
    }

    /**
     * Builds the closing two-column table (271.5pt each). It adds a Type/Product row pair for each
     * entry of other whose competing_brand is "0", or one empty pair when none qualify. The log
     * content title and a large content box follow.
     */
    private static PdfPTable createEnd(WorkLogLocal workLog, JSONArray other) throws DocumentException, IOException {

        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{1, 1});


        int productCount = 0;
        // An empty array still gets one empty pair, so the section keeps its frame.
        if (other.length() == 0) {
            table.addCell(createtitleCell(Translation.Key.Type_669, 1));
            table.addCell(createtitleCell(Translation.Key.Product_114, 1));

            table.addCell(createCotentCell("", 1));
            table.addCell(createCotentCell("", 1));
        } else {
            for (int i = 0; i < other.length(); i++) {
                try {
                    // Entries with any other competing_brand value add nothing and are not
                    // counted. A JSONException on an entry is printed, and the loop moves on to
                    // the next entry.
                    if (other.getJSONObject(i).getString("competing_brand").equals("0")) {
                        table.addCell(createtitleCell(Translation.Key.Type_669, 1));
                        table.addCell(createtitleCell(Translation.Key.Product_114, 1));

                        table.addCell(createCotentCell(other.getJSONObject(i).getString("category_name"), 1));
                        table.addCell(createCotentCell(other.getJSONObject(i).getString("product_name"), 1));
                        productCount++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Entries existed but none matched, so the same empty pair as for an empty array is
            // added.
            if (productCount == 0) {
                table.addCell(createtitleCell(Translation.Key.Type_669, 1));
                table.addCell(createtitleCell(Translation.Key.Product_114, 1));

                table.addCell(createCotentCell("", 1));
                table.addCell(createCotentCell("", 1));
            }
        }

        table.addCell(createtitleCell(Translation.Key.Work_Log_Content_777, 2));


        PdfPCell content = new PdfPCell(new Phrase(workLog.getContent(), getB10RFont()));

        content.setColspan(2);
        content.setBorder(PdfPCell.NO_BORDER);
        content.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, Rectangle.BOTTOM}));
        content.setHorizontalAlignment(Element.ALIGN_RIGHT);
        content.setHorizontalAlignment(Element.ALIGN_BOTTOM);
        // Line spacing is 1.5 times the font size, which gives 15pt between lines for the 10pt
        // font.
        content.setLeading(0f, 1.5f);

        // The content box shrinks by 48pt, one title row of 16 plus one content row of 32, for
        // each product row pair added above, with at least one counted. For example, 3 pairs give
        // 508 - 144 = 364pt. If the result is not positive, the cell takes its natural height.
        content.setFixedHeight(Math.max(0f, 508f - 48f * Math.max(productCount, 1)));
        table.addCell(content);

        return table;
    }

    /**
     * Title cell: the translated label in the 10pt regular font, 16pt high, with left and right
     * lines only. It is an open box that the content cell below closes with its bottom line.
     */
    private static PdfPCell createtitleCell(Translation.Key key, int columSpan) {
        PdfPCell rContents = new PdfPCell(new Phrase(Translation.getUITranslation(key), getB10RFont()));
        rContents.setColspan(columSpan);
        rContents.setBorder(PdfPCell.NO_BORDER);
        rContents.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT}));
        rContents.setHorizontalAlignment(Element.ALIGN_RIGHT);
        rContents.setVerticalAlignment(Element.ALIGN_BOTTOM);
        rContents.setFixedHeight(16f);
        return rContents;
    }

    /**
     * Same title cell with one extra edge flag added to the border list. Both body tables pass
     * Rectangle.TOP for their first row to close the grid from above.
     */
    private static PdfPCell createtitleCell(Translation.Key key, int columSpan, int BorderType) {
        PdfPCell rContents = new PdfPCell(new Phrase(Translation.getUITranslation(key), getB10RFont()));
        rContents.setColspan(columSpan);
        rContents.setBorder(PdfPCell.NO_BORDER);
        rContents.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, BorderType}));
        rContents.setHorizontalAlignment(Element.ALIGN_RIGHT);
        rContents.setVerticalAlignment(Element.ALIGN_BOTTOM);
        rContents.setFixedHeight(16f);
        return rContents;
    }

    /**
     * Content cell: 32pt high with left, right and bottom lines, so together with the title cell
     * above it completes a box.
     */
    private static PdfPCell createCotentCell(String text, int columSpan) {
        PdfPCell lContents = new PdfPCell(new Phrase(text, getB10RFont()));
        lContents.setColspan(columSpan);
        lContents.setBorder(PdfPCell.NO_BORDER);
        lContents.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, Rectangle.BOTTOM}));
        lContents.setHorizontalAlignment(Element.ALIGN_RIGHT);
        lContents.setVerticalAlignment(Element.ALIGN_BOTTOM);
        lContents.setVerticalAlignment(Element.ALIGN_MIDDLE);
        lContents.setFixedHeight(32f);
        return lContents;
    }

    /**
     * Same as the two-argument version but with a font chosen by the caller, which the company
     * body uses for the red visit dates.
     */
    private static PdfPCell createCotentCell(String text, int columSpan, Font font) {
        PdfPCell lContents = new PdfPCell(new Phrase(text, font));
        lContents.setColspan(columSpan);
        lContents.setBorder(PdfPCell.NO_BORDER);
        lContents.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, Rectangle.BOTTOM}));
        lContents.setHorizontalAlignment(Element.ALIGN_RIGHT);
        lContents.setVerticalAlignment(Element.ALIGN_BOTTOM);
        lContents.setVerticalAlignment(Element.ALIGN_MIDDLE);
        lContents.setFixedHeight(32f);
        return lContents;
    }


    /**
     * Names the file date_company_owner.pdf, with the date as yyyyMMdd taken from the leading
     * yyyy-MM-dd of creat_date. A File.separator inside a name becomes "_", so it does not split
     * the path, and a null name becomes the text "null" through String.valueOf. If the date does
     * not parse, the name starts with "_" and carries only company and owner.
     */
    private static File createFile(String creat_date, String company, String name) throws IOException {
        String date = "";
        String companyName = String.valueOf(company).replace(File.separator, "_");
        String userName = String.valueOf(name).replace(File.separator, "_");
        try {
            Log.d("Hello", "creat_date=" + creat_date);
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(creat_date);
            date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(d);
            date = date + "_" + companyName + "_" + userName;
        } catch (ParseException e) {
            Log.d("Hello", "e=" + e);
            date = "_" + companyName + "_" + userName;
            e.printStackTrace();
        }
        File file = new File(PDF_FILE_PATH + date + PDF_FILE__NAME_EXTENSION);
        // createNewFile leaves an existing file in place, and the FileOutputStream in create then
        // truncates it. A later report with the same date, company and owner therefore replaces an
        // earlier one.
        file.createNewFile();
        return file;
    }

    /**
     * Downloads the logo URL into the external download folder, decodes it, re-encodes it as PNG
     * bytes and deletes the downloaded copy. It returns null for a null URL or a download that
     * throws IOException or NetworkErrorException. It also returns null when BitmapFactory cannot
     * decode the file: bitmap is then null, and the NullPointerException from compress is caught.
     */
    private static byte[] getLogo(String logo) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        String downloadPath = Environment.getExternalStorageDirectory() + File.separator + "download";
        String fileName = null;
        if (logo != null) {
            try {
                fileName = HttpDownloadUtility.downloadFile(logo, downloadPath);
            } catch (IOException e) {
                e.printStackTrace();
                fileName = null;
            } catch (NetworkErrorException e) {
                e.printStackTrace();
                fileName = null;
            }
        }
        if (fileName != null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(downloadPath + File.separator + fileName);
                byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect. The bitmap is recycled
                // right after compressing to free its pixels.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                bitmap.recycle();

                File file = new File(downloadPath + File.separator + fileName);
                if (file.exists())
                    file.delete();

                return byteArrayOutputStream.toByteArray();
            } catch (NullPointerException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Parses the leading yyyy-MM-dd and prints it again in the same pattern, which drops anything
     * after the date, so a value with a time part shows only the day. A string that does not parse
     * is returned as it came in.
     */
    private static String dateformat(String date) {
        try {
            Date worklogdate;
            worklogdate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            return new SimpleDateFormat("yyyy-MM-dd").format(worklogdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Does the same round trip from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm, which cuts off the
     * seconds. Input without a time part fails to parse and is returned unchanged.
     */
    private static String timeformat(String date) {
        try {
            Date worklogdate;
            worklogdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(worklogdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Each of these helpers builds a fresh Font through getFont on every call, so the font file is
     * loaded again for each cell that uses one.
     */
    private static Font getB20MFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_20, FONT_PING_FANG_TC_MEDIUM);
    }

    private static Font getB16MFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_16, FONT_PING_FANG_TC_MEDIUM);
    }

    private static Font getB12MFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_12, FONT_PING_FANG_TC_MEDIUM);
    }

    private static Font getB10LFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_LIGHT);
    }

    private static Font getB10RFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_REGULAR);
    }

    private static Font getB10MFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_MEDIUM);
    }

    private static Font getB8RFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_8, FONT_PING_FANG_TC_REGULAR);
    }

    private static Font getR10LFont() {
        return getFont(COLOR_RED, FONT_SIZE_10, FONT_PING_FANG_TC_LIGHT);
    }

    /**
     * Loads the font file at name with Identity-H encoding and embeds it, so characters beyond
     * single-byte encodings can be drawn. Any exception, such as a missing font file, leads to an
     * undefined-family Font with the same size and color, so rendering goes on instead of failing.
     */
    private static Font getFont(BaseColor color, float size, String name) {
        Font font;
        try {
            BaseFont pingFangTCLight = BaseFont.createFont(name, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            font = new Font(pingFangTCLight, size, Font.UNDEFINED, color);
        } catch (Exception e) {
            font = null;
        }
        if (font == null) {
            font = new Font(Font.FontFamily.UNDEFINED, size, Font.UNDEFINED, color);
        }
        return font;
    }


    /**
     * The dash hook does nothing here, so the edges are drawn as solid lines with the 0.5pt width
     * that CustomBorder sets.
     */
    private static class SolidBorder extends CustomBorder {

        SolidBorder(int[] borders) {
            super(borders);
        }

        @Override
        public void setLineDash(PdfContentByte canvas) {
        }
    }

    /**
     * Cell event that draws the chosen cell edges itself, because every cell is created with
     * NO_BORDER. Subclasses decide the dash pattern through setLineDash, which cellLayout calls
     * after setting the width and before drawing.
     */
    private abstract static class CustomBorder implements PdfPCellEvent {

        /**
         * Rectangle edge flags. An element may hold one flag or several OR-ed together, since each
         * edge is tested by its own bit.
         */
        private int[] borders;

        CustomBorder(int[] borders) {
            this.borders = borders;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            // Draws on the table's line canvas. saveState and restoreState keep the 0.5pt width
            // and any dash from affecting later drawing.
            PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
            canvas.saveState();
            canvas.setLineWidth(0.5f);
            setLineDash(canvas);
            // Each requested edge adds a path segment, and a single stroke() at the end draws them
            // all. Neighbouring cells both draw their shared edge, so those lines fall on the same
            // place.
            for (int border : borders) {
                if ((border & Rectangle.TOP) == Rectangle.TOP) {
                    canvas.moveTo(position.getRight(), position.getTop());
                    canvas.lineTo(position.getLeft(), position.getTop());
                }
                if ((border & Rectangle.BOTTOM) == Rectangle.BOTTOM) {
                    canvas.moveTo(position.getRight(), position.getBottom());
                    canvas.lineTo(position.getLeft(), position.getBottom());
                }
                if ((border & Rectangle.RIGHT) == Rectangle.RIGHT) {
                    canvas.moveTo(position.getRight(), position.getTop());
                    canvas.lineTo(position.getRight(), position.getBottom());
                }
                if ((border & Rectangle.LEFT) == Rectangle.LEFT) {
                    canvas.moveTo(position.getLeft(), position.getTop());
                    canvas.lineTo(position.getLeft(), position.getBottom());
                }
            }
            canvas.stroke();
            canvas.restoreState();
        }

        /**
         * Called once per cellLayout, inside the saved graphics state, before any edge is drawn.
         */
        public abstract void setLineDash(PdfContentByte canvas);
    }

}
