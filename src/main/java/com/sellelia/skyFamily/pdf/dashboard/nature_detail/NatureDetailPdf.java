/*
 * Renders a list of NatureDetail records into a landscape A4 PDF report written to the Download
 * folder under external storage, and returns that file. createPDF hands off to create, which first
 * derives the page count from the record count and then, page by page, emits a spacer (first page
 * only), a three-cell banner with report time, business type and record and page counters, and a
 * twelve-column grid. A single running index shared across pages feeds records into the grid in
 * list order, and blank rows pad each page's grid to its fixed row count. The last page closes
 * with a three-slot sign-off footer. Grid lines come from the Border cell event, which asks an
 * ILine for stroke width and colour before drawing each side it was given.
 */
package com.sellelia.skyFamily.pdf.dashboard.nature_detail;

import static com.sellelia.skyFamily.Translation.getUITranslation;

import android.os.Environment;

import com.sellelia.skyFamily.Translation.Key;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

class NatureDetailPdf {
    /**
     * Built once when the class loads, from the external storage root; it ends with a separator so
     * createFile only has to append the file name.
     */
    private static final String PDF_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator;
    private static final String PDF_FILE__NAME_EXTENSION = ".pdf";
    /**
     * Asset paths passed to getFont by the colour and size wrappers further down; each is loaded
     * through BaseFont.createFont with Identity-H encoding and embedding on.
     */
    private static final String FONT_PING_FANG_TC_LIGHT = "assets/fonts/PingFang-TC-Light.ttf";
    private static final String FONT_PING_FANG_TC_REGULAR = "assets/fonts/PingFang-TC-Regular.ttf";
    private static final String FONT_PING_FANG_TC_MEDIUM = "assets/fonts/PingFang-TC-Medium.ttf";
    /**
     * Point sizes shared by the font helpers: 16 and 12 for titles, 10 for banner text, 8 for grid
     * text.
     */
    private static final float FONT_SIZE_16 = 16.0F;
    private static final float FONT_SIZE_12 = 12.0F;
    private static final float FONT_SIZE_10 = 10.0F;
    private static final float FONT_SIZE_8 = 8.0F;
    /**
     * RGB colours used only by the getFont wrappers, which pass one of them to every font they
     * build.
     */
    private static final BaseColor COLOR_RED = new BaseColor(208, 2, 27);
    private static final BaseColor COLOR_BLACK = new BaseColor(74, 74, 74);
    private static final BaseColor COLOR_DEEP_GRAY = new BaseColor(210, 210, 210);

    /**
     * Entry point for callers in this package. IOException comes from creating or opening the
     * output file, DocumentException from iText while laying out tables.
     */
    static File createPDF(ArrayList<NatureDetail> list, String businessType,
                          String date) throws IOException, DocumentException {
        return create(list,businessType,date);
    }

    /**
     *建立 pdf
     */
    private static File create(ArrayList<NatureDetail> list,
                               String businessType,
                               String date) throws IOException, DocumentException {

        // The record count drives the page count, the counter in the banner, and the cutoff
        // between filled and blank grid rows.
        int listSize = list.size();
        int totalPage;

        // Row capacity is 10 when everything fits on one page; once there are two or more pages,
        // the first holds 11 and each later page holds 12. The thresholds follow from that: up to
        // 10 records fit on one page, and 11 + 12 = 23 fit on two.
        if(listSize <= 10) {
            totalPage = 1;
        } else {
            if(listSize > 10 && listSize <= 23) {
                totalPage = 2;
            } else {
                // Records beyond the first 23 are split into pages of 12, and float division lets
                // ceil round any remainder up. Worked: 24 records give ceil(1/12) + 2 = 3 pages,
                // 35 give ceil(12/12) + 2 = 3, and 36 give ceil(13/12) + 2 = 4.
                totalPage = (int)Math.ceil((listSize-23) / 12f) + 2;
            }
        }

        // The file is created or reused first; the FileOutputStream then writes the PDF into it
        // from the start.
        File file = createFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // A4 rotated to landscape, so the page is wider than it is tall, which suits the
        // twelve-column grid.
        Rectangle documentRectangle = PageSize.A4.rotate();

        //這個 Rectangle 是用來製作頁面背景色用的
        Rectangle rectangle = new Rectangle(documentRectangle);
        // A copy of the page size carrying a white background colour; iText fills every page with
        // it.
        rectangle.setBackgroundColor(BaseColor.WHITE);

        // Left and right margins are 26 points, and top and bottom margins are 0, so the vertical
        // layout depends entirely on the fixed cell heights below.
        Document document = new Document(rectangle, 26, 26, 0, 0);
        PdfWriter.getInstance(document, fileOutputStream);
        document.open();

        // A running record counter that lives outside the page loop, so page two resumes where
        // page one stopped. The loop increments it before reading, which makes it 1-based, hence
        // the listIndex - 1 passed to list.get.
        int listIndex = 0;

        for (int i = 0; i < totalPage; i++) {
            // Each iteration builds exactly one report page: spacer (first page only), banner,
            // grid, and footer (last page only).
            document.newPage();

            /** 第一頁加入空白標題*/
            if (i == 0) {
                // A single-column, single-cell table with no border and no text whose only job is
                // to push the banner 56 points down on the first page.
                PdfPTable table = new PdfPTable(1);
                table.setWidthPercentage(100);
                table.setWidths(new float[]{1f});

                PdfPCell topCell = new PdfPCell();
                topCell.setBorder(PdfPCell.NO_BORDER);
                topCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                topCell.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
                topCell.setColspan(1);
                topCell.setFixedHeight(56.0f);

                table.addCell(topCell);

                document.add(table);
            }

            PdfPCell c1;
            PdfPCell c2;
            PdfPCell c3;

            /** header */
            PdfPTable table = new PdfPTable(3);
            // The banner has three equal-width columns: report time on the left, business type
            // centred, counters on the right.
            table.setWidthPercentage(100);
            table.setWidths(new float[]{1f, 1f, 1.f});

            //Date 報表日期
            String dateStr = String.format("%s：%s", "報表時間", date);
           // The caller's date string appears after the label exactly as given; no parsing or
           // reformatting happens here.
           Font headerSmallFont = getHeaderSmallFont();
            Phrase phrase = new Phrase(dateStr,headerSmallFont);
            c1 = new PdfPCell(phrase);
            // The banner is 38 points tall on the first page, where the 56-point spacer sits above
            // it, and 50 points on later pages that have no spacer.
            c1.setFixedHeight(i == 0 ? 38f: 50.0f);
            c1.setColspan(1);
            c1.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
            c1.setPaddingBottom(5f);
            c1.setBorder(PdfPCell.NO_BORDER);

            //Title 標題
            Font headerBigFont = getHeaderBigFont();
            // businessType is printed as given, in the 12-point title font, as the centred report
            // title.
            phrase = new Phrase(businessType, headerBigFont);
            c2 = new PdfPCell(phrase);
            c2.setFixedHeight(i == 0 ? 38f: 50.0f);
            c2.setColspan(1);
            c2.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            c2.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
            // The centre cell gets 10 points of bottom padding against 5 for the side cells, which
            // lifts the larger title a little above the smaller side text that shares its bottom
            // alignment.
            c2.setPaddingBottom(10.0f);
            c2.setBorder(PdfPCell.NO_BORDER);

            //listSize 資料行數, i+1 當前頁碼, totalPage 總頁數
            dateStr = String.format("%s：%d\u3000\u3000%s：%d/%d", "筆數", listSize, "頁", i+1, totalPage);
            // dateStr now holds the counters: total record count, current page (1-based) and total
            // pages, separated by two ideographic spaces. With 30 records, the second page shows
            // 30 and 2/3, since ceil(7/12) + 2 = 3.
            headerSmallFont = getHeaderSmallFont();
            phrase = new Phrase(dateStr, headerSmallFont);
            c3 = new PdfPCell(phrase);
            c3.setFixedHeight(i == 0 ? 38f: 50.0f);
            c3.setColspan(1);
            // Right alignment keeps the counters flush with the right margin, mirroring the
            // left-aligned report time.
            c3.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
            c3.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
            c3.setPaddingBottom(5.0f);
            c3.setBorder(PdfPCell.NO_BORDER);

            //列印
            table.addCell(c1);
            table.addCell(c2);
            table.addCell(c3);

            // The banner is added as its own table, so it sits above the grid and takes no part in
            // the grid's column widths.
            document.add(table);

            /** content */
            table = new PdfPTable(12);
            // Twelve columns, matching the twelve header cells and the twelve data cells added per
            // row below.
            table.setWidthPercentage(100);
            // The widths are relative weights summing to 811.25, so the first column takes about
            // 100/811.25, roughly 12.3% of the usable width, and each of the last four takes about
            // 9%.
            table.setWidths(new float[]{100, 43.75f, 43.75f, 75.75f, 52.75f, 52.75f, 75.75f, 75.75f, 72.75f, 72.75f, 72.75f, 72.75f});

            //拜訪日期
            String titleStr = getUITranslation(Key.Visit_Date_123);
            Font contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            c1 = new PdfPCell(phrase);
            // A light grey fill sets the header cells apart; data cells have no background and
            // show the page's white.
            c1.setBackgroundColor(new BaseColor(220, 220, 220));
            c1.setFixedHeight(30.0f);
            c1.setPaddingLeft(4.0f);
            // Every header and data cell gets a row span of two, so each logical row is laid out
            // as a pair of table rows.
            c1.setRowspan(2);
            // The cell's own border is switched off so the only lines are the ones the Border
            // event draws. For this first column the left and top sides are bold and the right and
            // bottom are thin.
            c1.setBorder(PdfPCell.NO_BORDER);
            c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

            //自訂儲存格四邊的 ILine 樣式
            c1.setCellEvent(new Border(new BoldSolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //部門
            titleStr = getUITranslation(Key.Department_40);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            c2 = new PdfPCell(phrase);
            c2.setBackgroundColor(new BaseColor(220, 220, 220));
            c2.setFixedHeight(30.0f);
            c2.setPaddingLeft(4.0f);
            c2.setRowspan(2);
            c2.setBorder(PdfPCell.NO_BORDER);
            c2.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            // Every header cell has a bold top, which gives the grid a heavier outline along its
            // upper edge.
            c2.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //建立人
            titleStr = getUITranslation(Key.Creator_9);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            c3 = new PdfPCell(phrase);
            c3.setBackgroundColor(new BaseColor(220, 220, 220));
            c3.setFixedHeight(30.0f);
            c3.setPaddingLeft(4.0f);
            c3.setRowspan(2);
            c3.setBorder(PdfPCell.NO_BORDER);
            c3.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c3.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //公司
            titleStr = getUITranslation(Key.Company_21);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c4 = new PdfPCell(phrase);
            c4.setBackgroundColor(new BaseColor(220, 220, 220));
            c4.setFixedHeight(30.0f);
            c4.setPaddingLeft(4.0f);
            c4.setRowspan(2);
            c4.setBorder(PdfPCell.NO_BORDER);
            c4.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            // This cell's right side is bold as well, drawing a heavier divider after the fourth
            // column in the header.
            c4.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new BoldSolidLine(), new SolidLine()));

            //聯絡人
            titleStr = getUITranslation(Key.Contact_33);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c5 = new PdfPCell(phrase);
            c5.setBackgroundColor(new BaseColor(220, 220, 220));
            c5.setFixedHeight(30.0f);
            c5.setPaddingLeft(4.0f);
            c5.setRowspan(2);
            c5.setBorder(PdfPCell.NO_BORDER);
            c5.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c5.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //聯絡人
            titleStr = getUITranslation(Key.Contact_33);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c6 = new PdfPCell(phrase);
            c6.setBackgroundColor(new BaseColor(220, 220, 220));
            c6.setFixedHeight(30.0f);
            c6.setPaddingLeft(4.0f);
            c6.setRowspan(2);
            c6.setBorder(PdfPCell.NO_BORDER);
            c6.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c6.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //產品分類
            titleStr = getUITranslation(Key.Product_Category_588);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c7 = new PdfPCell(phrase);
            c7.setBackgroundColor(new BaseColor(220, 220, 220));
            c7.setFixedHeight(30.0f);
            c7.setPaddingLeft(4.0f);
            c7.setRowspan(2);
            c7.setBorder(PdfPCell.NO_BORDER);
            c7.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c7.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //產品
            titleStr = getUITranslation(Key.Product_114);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c8 = new PdfPCell(phrase);
            c8.setBackgroundColor(new BaseColor(220, 220, 220));
            // From this column on, header cells ask for a fixed height of 19 instead of 30.
            c8.setFixedHeight(19.0f);
            c8.setPaddingLeft(4.0f);
            c8.setRowspan(2);
            c8.setBorder(PdfPCell.NO_BORDER);
            c8.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c8.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //工作性質
            titleStr = getUITranslation(Key.Work_Nature_124);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c9 = new PdfPCell(phrase);
            c9.setBackgroundColor(new BaseColor(220, 220, 220));
            c9.setFixedHeight(19.0f);
            c9.setPaddingLeft(4.0f);
            c9.setRowspan(2);
            c9.setBorder(PdfPCell.NO_BORDER);
            c9.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c9.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //拜訪內容
            titleStr = getUITranslation(Key.Content_58);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c10 = new PdfPCell(phrase);
            c10.setBackgroundColor(new BaseColor(220, 220, 220));
            c10.setFixedHeight(19.0f);
            c10.setPaddingLeft(4.0f);
            c10.setRowspan(2);
            c10.setBorder(PdfPCell.NO_BORDER);
            c10.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c10.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //狀態
            titleStr = getUITranslation(Key.Work_Status_120);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c11 = new PdfPCell(phrase);
            c11.setBackgroundColor(new BaseColor(220, 220, 220));
            c11.setFixedHeight(19.0f);
            c11.setPaddingLeft(4.0f);
            c11.setRowspan(2);
            c11.setBorder(PdfPCell.NO_BORDER);
            c11.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c11.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

            //狀態
            titleStr = getUITranslation(Key.Work_Status_120);
            contentTitleFont = getContentTitleFont();
            phrase = new Phrase(titleStr, contentTitleFont);
            PdfPCell c12 = new PdfPCell(phrase);
            c12.setBackgroundColor(new BaseColor(220, 220, 220));
            c12.setFixedHeight(19.0f);
            c12.setPaddingLeft(4.0f);
            c12.setRowspan(2);
            c12.setBorder(PdfPCell.NO_BORDER);
            c12.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            c12.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));


            //列印 header
            table.addCell(c1);
            // The order of addCell calls sets the left-to-right column order, and it must match
            // the order data cells are added in each row below, or values end up under the wrong
            // headings.
            table.addCell(c2);
            table.addCell(c3);
            table.addCell(c4);
            table.addCell(c5);
            table.addCell(c6);
            table.addCell(c7);
            table.addCell(c8);
            table.addCell(c9);
            table.addCell(c10);
            table.addCell(c11);
            table.addCell(c12);

            //header 之後每一行的資料
            int contentRowSize;

            if(totalPage > 1) {//如果總頁數只有一頁,行數為10，多頁時,第一頁行數設為 11，其後都是 12
                if(i == 0) {
                    // Worked: with 23 records there are 2 pages; page one holds 11 rows (listIndex
                    // 1 to 11) and page two holds 12 (listIndex 12 to 23), so every record is
                    // placed and no padding rows are needed.
                    contentRowSize = 11;
                } else {
                    contentRowSize = 12;
                }
            } else {
                contentRowSize = 10;
            }

            //建立內容
            for (int j = 0; j < contentRowSize; j++) {
                //資料不足時，內容設為空字串，但還是把它加入，這樣才能設定儲存格的 ILine 四邊的樣式
                listIndex++;

                //Date 拜訪日期
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getVisit_start_date1(): "";
                // The listIndex <= listSize guard on each value keeps list.get from ever going
                // past the end; padding rows get empty text but still carry a Border event, so
                // their vertical lines keep the grid's columns running to the bottom of the page.
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                c1 = new PdfPCell(phrase);
                // The first data column asks for a fixed height of 30 points, while the other data
                // columns ask for 19.
                c1.setFixedHeight(30f);
                c1.setPaddingLeft(4.0f);
                c1.setRowspan(2);
                c1.setBorder(PdfPCell.NO_BORDER);
                c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                //cell 四邊的邊框樣式
                ILine left = new BoldSolidLine();
                // Only rows that hold a record draw a top line, and padding rows draw none.
                // Worked: with 7 records on a single page, rows 1 to 7 have full horizontals, rows
                // 8 and 9 show only vertical lines, and row 10 gets only the bold bottom.
                ILine top = listIndex <= listSize ? new SolidLine() :  null;
                ILine right = new SolidLine();
                // The last row on a page always gets a bold bottom, whether or not it holds a
                // record, which closes the grid. Other filled rows get a thin bottom, and padding
                // rows get none.
                ILine bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                                   listIndex <= listSize ? new SolidLine() :  null;
                // Each cell gets its own Border instance, since its top and bottom choices depend
                // on its row.
                c1.setCellEvent(new Border(left, top, right, bottom));

                //DepartmentName 拜訪部門
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getDepartment_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                c2 = new PdfPCell(phrase);
                c2.setFixedHeight(19f);
                c2.setPaddingLeft(4.0f);
                c2.setRowspan(2);
                c2.setBorder(PdfPCell.NO_BORDER);
                c2.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                // Only the first column's data cells have a bold left side; in this and every
                // later column the left and right sides are thin.
                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                         listIndex <= listSize ? new SolidLine() :  null;
                c2.setCellEvent(new Border(left, top, right, bottom));

                //WorkOwnerName 負責人
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getWork_owner_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                c3 = new PdfPCell(phrase);
                c3.setFixedHeight(19f);
                c3.setPaddingLeft(4.0f);
                c3.setRowspan(2);
                c3.setBorder(PdfPCell.NO_BORDER);
                c3.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                c3.setCellEvent(new Border(left, top, right, bottom));


                //公司
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getCompany_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                c4 = new PdfPCell(phrase);
                c4.setFixedHeight(19f);
                c4.setPaddingLeft(4.0f);
                c4.setRowspan(2);
                c4.setBorder(PdfPCell.NO_BORDER);
                c4.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                c4.setCellEvent(new Border(left, top, right, bottom));


                //聯絡人
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getContact_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell c_4 = new PdfPCell(phrase);
                c_4.setFixedHeight(19f);
                c_4.setPaddingLeft(4.0f);
                c_4.setRowspan(2);
                c_4.setBorder(PdfPCell.NO_BORDER);
                c_4.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                c_4.setCellEvent(new Border(left, top, right, bottom));

                //聯絡人
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getContact_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_5 = new PdfPCell(phrase);
                C_5.setFixedHeight(19f);
                C_5.setPaddingLeft(4.0f);
                C_5.setRowspan(2);
                C_5.setBorder(PdfPCell.NO_BORDER);
                C_5.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_5.setCellEvent(new Border(left, top, right, bottom));

                //產品分類
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getModel_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_6 = new PdfPCell(phrase);
                C_6.setFixedHeight(19f);
                C_6.setPaddingLeft(4.0f);
                C_6.setRowspan(2);
                C_6.setBorder(PdfPCell.NO_BORDER);
                C_6.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_6.setCellEvent(new Border(left, top, right, bottom));



                //產品
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getModel_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_7 = new PdfPCell(phrase);
                C_7.setFixedHeight(19f);
                C_7.setPaddingLeft(4.0f);
                C_7.setRowspan(2);
                C_7.setBorder(PdfPCell.NO_BORDER);
                C_7.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_7.setCellEvent(new Border(left, top, right, bottom));



                //工作性質
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getNature_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_8 = new PdfPCell(phrase);
                C_8.setFixedHeight(19f);
                C_8.setPaddingLeft(4.0f);
                C_8.setRowspan(2);
                C_8.setBorder(PdfPCell.NO_BORDER);
                C_8.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_8.setCellEvent(new Border(left, top, right, bottom));



                //拜訪內容
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getContent(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_9 = new PdfPCell(phrase);
                C_9.setFixedHeight(19f);
                C_9.setPaddingLeft(4.0f);
                C_9.setRowspan(2);
                C_9.setBorder(PdfPCell.NO_BORDER);
                C_9.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_9.setCellEvent(new Border(left, top, right, bottom));



                //進度
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getProgress_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_10 = new PdfPCell(phrase);
                C_10.setFixedHeight(19f);
                C_10.setPaddingLeft(4.0f);
                C_10.setRowspan(2);
                C_10.setBorder(PdfPCell.NO_BORDER);
                C_10.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_10.setCellEvent(new Border(left, top, right, bottom));



                //進度
                dateStr = listIndex <= listSize ? list.get(listIndex - 1).getProgress_name(): "";
                contentTitleFont = getContentTitleFont();
                phrase = new Phrase(dateStr, contentTitleFont);
                PdfPCell C_11 = new PdfPCell(phrase);
                C_11.setFixedHeight(19f);
                C_11.setPaddingLeft(4.0f);
                C_11.setRowspan(2);
                C_11.setBorder(PdfPCell.NO_BORDER);
                C_11.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

                left = new SolidLine();
                top = listIndex <= listSize ? new SolidLine() :  null;
                right = new SolidLine();
                bottom = j == contentRowSize - 1 ? new BoldSolidLine():
                        listIndex <= listSize ? new SolidLine() :  null;
                C_11.setCellEvent(new Border(left, top, right, bottom));

                // Cells are added in the same order as the header cells, one full row of twelve
                // per loop pass.
                table.addCell(c1);
                table.addCell(c2);
                table.addCell(c3);
                table.addCell(c4);
                table.addCell(c_4);
                table.addCell(C_5);
                table.addCell(C_6);
                table.addCell(C_7);
                table.addCell(C_8);
                table.addCell(C_9);
                table.addCell(C_10);
                table.addCell(C_11);
            }

            // The grid is added in one piece after all its rows are built, so header and data rows
            // go onto the page together.
            document.add(table);

            /** footer */
            if(i == totalPage - 1) {
                //核章欄位，3個欄位
                table = new PdfPTable(3);
                // Footer built only on the last page: three equal columns, each holding a
                // translated label followed by an underlined blank for a signature.
                table.setWidthPercentage(100);
                table.setWidths(new float[]{1f, 1f, 1.f});

                // The label gets a full-width colon to match the full-width punctuation used in
                // the banner.
                Chunk title = new Chunk(getUITranslation(Key.Approval) + "：", getFooterFont());

                // Nine ideographic spaces set the width of the blank. setUnderline draws a 1-point
                // line in RGB 102, 102, 102, 5 points below the baseline, with butt caps, so the
                // rule spans exactly the blank's width.
                Chunk underline = new Chunk("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", getFooterFont());
                underline.setUnderline(new BaseColor(102, 102, 102), 1f, 0f, -5f, 0f, PdfContentByte.LINE_CAP_BUTT);

                Paragraph p = new Paragraph();
                p.add(title);
                p.add(underline);

                c1 = new PdfPCell(p);
                // The footer is 71 points tall when there is only one page and 50 when there are
                // several.
                c1.setFixedHeight(totalPage >1 ? 50.0f: 71.0f);
                c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
                c1.setBorder(PdfPCell.NO_BORDER);

                title = new Chunk(getUITranslation(Key.Manager) + "：", getFooterFont());

                underline = new Chunk("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", getFooterFont());
                underline.setUnderline(new BaseColor(102, 102, 102), 1f, 0f, -5f, 0f, PdfContentByte.LINE_CAP_BUTT);

                p = new Paragraph();
                p.add(title);
                p.add(underline);

                c2 = new PdfPCell(p);
                c2.setFixedHeight(totalPage >1 ? 50.0f: 71.0f);
                // Centre and right alignment for the second and third slots spread the three
                // signature blanks across the page width.
                c2.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                c2.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
                c2.setBorder(PdfPCell.NO_BORDER);

                title = new Chunk(getUITranslation(Key.Report_Maker) + "：", getFooterFont());

                underline = new Chunk("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", getFooterFont());
                underline.setUnderline(new BaseColor(102, 102, 102), 1f, 0f, -5f, 0f, PdfContentByte.LINE_CAP_BUTT);

                p = new Paragraph();
                p.add(title);
                p.add(underline);

                c3 = new PdfPCell(p);
                c3.setFixedHeight(totalPage >1 ? 50.0f: 71.0f);
                c3.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
                c3.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
                c3.setBorder(PdfPCell.NO_BORDER);

                table.addCell(c1);
                table.addCell(c2);
                table.addCell(c3);

                document.add(table);
            }
        }

        // Closing the document writes out the remaining PDF data; the returned file is a complete
        // PDF only after this call.
        document.close();

        return file;
    }


    /**
     * Builds a two-column table holding one borderless, centred 39-point cell with the fixed text
     * TEST; create does not call it.
     */
    private static PdfPTable createHeader(ArrayList<NatureDetail> list) throws DocumentException, IOException {
        PdfPTable table;

        table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{1f, 1f});

        PdfPCell cell = new PdfPCell(new Phrase("TEST"));
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setColspan(3);
        cell.setFixedHeight(39f);
        table.addCell(cell);

        return table;
    }

    /**
     * 建立pdf檔案
     */
    private static File createFile() throws IOException {
        // The name changes only with the day (the word Dashboard_, then eight digits of year,
        // month and day), so every report made on the same day goes to the same path. Locale.US
        // makes those digits ASCII.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String fileName = "Dashboard_" + date + PDF_FILE__NAME_EXTENSION;

        File file = new File(PDF_FILE_PATH + fileName);

        // A missing file is created, and an existing one is kept; the FileOutputStream opened
        // afterwards overwrites it from the start, so an earlier report from the same day is
        // replaced.
        if(!file.exists())
            file.createNewFile();

        return file;
    }

    /**
     * 取得   報表時間-Font
     */
    private static Font getHeaderSmallFont() {
        // Loads the font asset again on every call, embedded with Identity-H encoding, and builds
        // a 10-point font in RGB 4, 0, 0. Any exception during loading is caught and ignored, and
        // null is returned.
        Font font = null;

        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            font = new Font(baseFont, FONT_SIZE_10, Font.UNDEFINED, new BaseColor(4, 0, 0));
        } catch (Exception e) {

        }

        return font;
    }

    /**
     * 取得   標題-Font
     */
    private static Font getHeaderBigFont() {
        // Same loading as getHeaderSmallFont, but at 12 points; used for the centred banner title.
        Font font = null;

        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            font = new Font(baseFont, FONT_SIZE_12, Font.UNDEFINED, new BaseColor(4, 0, 0));
        } catch (Exception e) {

        }

        return font;
    }

    /**
     * 取得   Footer-Font
     */
    private static Font getFooterFont () {
        // Identical in font, size and colour to getHeaderBigFont; it builds the labels and
        // underline chunks in the footer.
        Font font = null;

        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            font = new Font(baseFont, FONT_SIZE_12, Font.UNDEFINED, new BaseColor(4, 0, 0));
        } catch (Exception e) {

        }

        return font;
    }

    /**
     * 取得   內容標題-Font
     */
    private static Font getContentTitleFont() {
        // 8-point version of the same font, used for both the grey header titles and every data
        // cell, so the grid text is uniform.
        Font font = null;

        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            font = new Font(baseFont, FONT_SIZE_8, Font.UNDEFINED, new BaseColor(4, 0, 0));
        } catch (Exception e) {

        }

        return font;
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Medium Font
     */
    private static Font getB16MFont() {
        // A wrapper that fixes colour, size and font asset and hands them to getFont. The wrappers
        // below follow the same pattern and differ only in those three arguments.
        return getFont(COLOR_BLACK, FONT_SIZE_16, FONT_PING_FANG_TC_MEDIUM);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Medium Font
     */
    private static Font getB12MFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_12, FONT_PING_FANG_TC_MEDIUM);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Light Font
     */
    private static Font getB10LFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_LIGHT);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Regular Font
     */
    private static Font getB10RFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_REGULAR);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Medium Font
     */
    private static Font getB10MFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_MEDIUM);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Regular Font
     */
    private static Font getB8RFont() {
        return getFont(COLOR_BLACK, FONT_SIZE_8, FONT_PING_FANG_TC_REGULAR);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的 PingFang-TC-Light Font
     */
    private static Font getR10LFont() {
        // The only wrapper that uses COLOR_RED instead of COLOR_BLACK.
        return getFont(COLOR_RED, FONT_SIZE_10, FONT_PING_FANG_TC_LIGHT);
    }

    /**
     * 取得已設定字型、字型尺寸、顏色的Font
     */
    private static Font getFont(BaseColor color, float fontSize, String baseFontName) {
        // Tries to build the font from the named asset with Identity-H encoding and embedding. If
        // that throws, the exception is dropped and the check below builds a font of undefined
        // family with the same size and colour, so this method never returns null.
        Font font = null;

        try {
            BaseFont baseFont = BaseFont.createFont(baseFontName, BaseFont.IDENTITY_H, true);
            font = new Font(baseFont, fontSize, Font.UNDEFINED, color);
        }  catch (Exception e) {

        }

        if(font == null)
            font = new Font(Font.FontFamily.UNDEFINED, fontSize, Font.UNDEFINED, color);

        return font;
    }

    /**
     * iText calls this cell event while laying out the cell, and it draws up to four sides with
     * the style each ILine sets. A null side is skipped entirely, which is how padding rows leave
     * out their horizontal lines.
     */
    private static class Border implements PdfPCellEvent {
        private ILine leftLine, topLine, rightLine, bottomLine;

        private Border(ILine leftLine, ILine topLine, ILine rightLine, ILine bottomLine) {
            this.leftLine = leftLine;
            this.topLine = topLine;
            this.rightLine = rightLine;
            this.bottomLine = bottomLine;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvas) {
            // Drawing goes on the table's line canvas, which iText renders after the background
            // canvas, so the grey header fill cannot cover these lines.
            PdfContentByte cb = canvas[PdfPTable.LINECANVAS];

            if(leftLine != null) {
                // saveState and restoreState wrap each side, so the width and colour one ILine
                // sets do not carry over to the next side or to other cells.
                cb.saveState();
                leftLine.applyLineDash(cb);
                cb.moveTo(rect.getLeft(), rect.getTop());
                cb.lineTo(rect.getLeft(), rect.getBottom());
                cb.stroke();
                cb.restoreState();
            }

            if(topLine != null) {
                cb.saveState();
                topLine.applyLineDash(cb);
                // The top and bottom are stroked from right to left; the direction does not change
                // the stroked result.
                cb.moveTo(rect.getRight(), rect.getTop());  //右上角
                cb.lineTo(rect.getLeft(), rect.getTop());  //左上角
                cb.stroke();
                cb.restoreState();
            }

            if(rightLine != null) {
                cb.saveState();
                rightLine.applyLineDash(cb);
                cb.moveTo(rect.getRight(), rect.getTop());
                cb.lineTo(rect.getRight(), rect.getBottom());
                cb.stroke();
                cb.restoreState();
            }

            if(bottomLine != null) {
                cb.saveState();
                bottomLine.applyLineDash(cb);
                cb.moveTo(rect.getRight(), rect.getBottom());
                cb.lineTo(rect.getLeft(), rect.getBottom());
                cb.stroke();
                cb.restoreState();
            }
        }
    }

    /**
     * A stroke style for one cell side: implementations set line width and colour on the canvas
     * just before Border builds and strokes the path.
     */
    private interface ILine {
        void applyLineDash(PdfContentByte cb);
    }

    private static class SolidLine implements ILine {

        @Override
        public void applyLineDash(PdfContentByte cb) {
            // A thin line of 0.25 point for interior grid lines, in the same near-black RGB 4, 0,
            // 0 the text fonts use.
            cb.setLineWidth(0.25f);
            cb.setColorStroke(new BaseColor(4, 0, 0));
        }
    }

    private static class BoldSolidLine implements ILine {

        @Override
        public void applyLineDash(PdfContentByte cb) {
            // Twice the width of SolidLine, at 0.5 point, in the same colour, used for the grid's
            // outline and for heavier dividers.
            cb.setLineWidth(0.5f);
            cb.setColorStroke(new BaseColor(4, 0, 0));
        }
    }

}
