/*
 * Builds a landscape A4 PDF report from a list of StatusDetail records, writes it to the external
 * Downloads folder and returns the File, or null when building fails. createPDF first works out
 * how many pages the records need. For each page it then adds a header table (report time, title,
 * record count and page number), then a 12-column grid in which every record takes two rows, and
 * on the last page a signature footer. One record counter, index, runs across all pages, so each
 * page resumes where the previous one stopped. Cell borders come from the Border cell event, which
 * draws thin or bold strokes through ILine strategies, not from iText's own borders. Three id
 * columns are turned into display text through getLovValue, which opens and closes a Realm on
 * every call.
 */
package com.sellelia.skyFamily.pdf.dashboard.status_detail;

import android.os.Environment;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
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

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class StatusDetailPdf {
    /**
     * Strategy for stroke settings: an implementation sets line width and colour on the canvas
     * just before Border strokes one side of a cell, and draws nothing itself.
     */
    private interface ILine {
        void applyLineDash(PdfContentByte canvas);
    }

    /**
     * Heavier 0.5 pt stroke for the outer frame of the grid: the top of the header, the leftmost
     * and rightmost columns, and the bottom of each page's last record row.
     */
    private static class BoldSolidLine implements ILine {
        @Override
        public void applyLineDash(PdfContentByte canvas) {
            canvas.setLineWidth(0.5F);
            canvas.setColorStroke(new BaseColor(4, 0, 0));
        }
    }

    /**
     * Thin 0.25 pt stroke in the same near-black colour as BoldSolidLine, used for the inner grid
     * lines.
     */
    private static class SolidLine implements ILine {
        @Override
        public void applyLineDash(PdfContentByte canvas) {
            canvas.setLineWidth(0.25F);
            canvas.setColorStroke(new BaseColor(4, 0, 0));
        }
    }

    /**
     * Cell event that strokes up to four sides of a cell after iText lays it out. Every grid cell
     * sets NO_BORDER, so these strokes are the only borders shown. A null side is simply not
     * drawn. That is how the upper and lower halves of a split column merge into one box, and how
     * blank filler rows lose their horizontal lines.
     */
    private static class Border implements PdfPCellEvent {

        /**
         * Sides in constructor order: left, top, right, bottom; any may be null.
         */
        private ILine leftLine, topLine, rightLine, bottomLine;
        private Border(ILine leftLine, ILine topLine, ILine rightLine, ILine bottomLine) {
            this.leftLine = leftLine;
            this.topLine = topLine;
            this.rightLine = rightLine;
            this.bottomLine = bottomLine;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            // Strokes go on the table's line canvas, which lies above the cell backgrounds, so the
            // grey header fill does not hide them.
            PdfContentByte cb = canvases[PdfPTable.LINECANVAS];
            if (leftLine != null) {
                // saveState and restoreState wrap each side, so one side's width and colour don't
                // carry into the next stroke or into later drawing on the shared canvas.
                cb.saveState();
                leftLine.applyLineDash(cb);
                cb.moveTo(position.getLeft(), position.getTop());
                cb.lineTo(position.getLeft(), position.getBottom());
                cb.stroke();
                cb.restoreState();
            }

            if (topLine != null) {
                cb.saveState();
                topLine.applyLineDash(cb);
                // Horizontal sides are drawn right to left and vertical sides top to bottom; the
                // direction doesn't change the stroked result.
                cb.moveTo(position.getRight(), position.getTop());
                cb.lineTo(position.getLeft(), position.getTop());
                cb.stroke();
                cb.restoreState();
            }

            if (rightLine != null) {
                cb.saveState();
                rightLine.applyLineDash(cb);
                cb.moveTo(position.getRight(), position.getTop());
                cb.lineTo(position.getRight(), position.getBottom());
                cb.stroke();
                cb.restoreState();
            }

            if (bottomLine != null) {
                cb.saveState();
                bottomLine.applyLineDash(cb);
                cb.moveTo(position.getRight(), position.getBottom());
                cb.lineTo(position.getLeft(), position.getBottom());
                cb.stroke();
                cb.restoreState();
            }
        }
    }

    /**
     * Built once when the class loads, from the external storage root plus the standard Downloads
     * directory name. The trailing separator lets createFile append the file name directly.
     */
    private static final String PDF_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS+File.separator;
    private static final String PDF_FILE__NAME_EXTENSION = ".pdf";

    /**
     * Returns the finished PDF, or null if creating or writing it throws IOException or
     * DocumentException, so callers must check for null. title is centred in every page header,
     * and date follows the report-time label. Records print in list order, one per two-row slot,
     * running across pages.
     */
    public static File createPDF(ArrayList<StatusDetail> dataList, String title, String date) throws IOException, DocumentException {
        final int DATA_SIZE = dataList.size();

        // The page count must agree with the rows per page chosen in jobEndRow below: 10 on a
        // single page, 11 on the first of several pages and 12 on each later page, so two pages
        // hold 11 + 12 = 23. For example, 30 records give ceil((30 - 23) / 12) + 2 = 3 pages, with
        // 35 slots and the last 5 left blank. 11 records give 2 pages: all 11 fit on the first,
        // and the second shows 12 blank rows. An empty list gives one page of 10 blank rows.
        int pages = 1;
        if (DATA_SIZE <= 10) {
            pages = 1;
        } else if (DATA_SIZE > 10 && DATA_SIZE <= 23) {
            pages = 2;
        } else {
            // Both operands are cast to double so the division keeps its fraction; integer
            // division would turn 7 / 12 into 0 before ceil could round it up to 1.
            pages = (int) Math.ceil((double) (DATA_SIZE-23) / (double) 12) + 2;
        }
        // Declared outside the try so the catch block can close it when a later step fails.
        FileOutputStream fileOutputStream = null;
        try {
            // createFile may return a file that already exists; opening a FileOutputStream on it
            // truncates the old content.
            File pdfFile = createFile();
            fileOutputStream = new FileOutputStream(pdfFile);
            // A4 turned to landscape. The document margins are 26 pt left and right and 0 pt top
            // and bottom, so vertical spacing comes only from the spacer and the fixed cell
            // heights below.
            Rectangle rectPageSize = new Rectangle(PageSize.A4.rotate());
            // 設定為A4格式 橫向
            rectPageSize.setBackgroundColor(BaseColor.WHITE);

            // 設定背景顏色
            Document document = new Document(rectPageSize, 26, 26, 0, 0);
            // 設定邊界
            PdfWriter.getInstance(document, fileOutputStream);

            // The writer must be attached before open, and open must come before any newPage or
            // add.
            document.open();
            // 讓PDF可以開啟

            int index = 0;

            // index is declared outside this loop and is never reset, so each page continues from
            // the next unprinted record.
            for (int page=0; page<pages; page++) {
                // On the first pass nothing has been written yet, so iText does not emit an empty
                // page; each later pass starts a fresh page.
                document.newPage();
                // First page only: an empty, borderless 56 pt row used as a top spacer, because
                // the document has no top margin.
                if(page == 0) {
                    PdfPTable accountTitleTable = new PdfPTable(1);
                    accountTitleTable.setWidthPercentage(100);
                    float[] accountTitleTableColWidth = new float[]{1};
                    accountTitleTable.setWidths(accountTitleTableColWidth);
                    PdfPCell accountTitleCell = new PdfPCell();
                    accountTitleCell.setBorder(Rectangle.NO_BORDER);
                    accountTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    accountTitleCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
                    accountTitleCell.setColspan(1);
                    accountTitleCell.setFixedHeight(56f);
                    accountTitleTable.addCell(accountTitleCell);
                    document.add(accountTitleTable);
                }
                // Three equal columns across the page: report time on the left, title in the
                // centre, record count and page number on the right.
                PdfPTable pageInnerTable = new PdfPTable(3);
                pageInnerTable.setWidthPercentage(100);
                float[] pageInnerTableColWidth = new float[]{1f, 1f, 1f};
                pageInnerTable.setWidths(pageInnerTableColWidth);

                // Label and date are joined by a full-width colon, matching the right-hand cell's
                // format.
                String pageInnerTextLeftBackHolderUpper = String.format("%s：%s", "報表時間", date);
                Phrase pageInnerTextLeftBackHolderUpper1 = new Phrase(pageInnerTextLeftBackHolderUpper, getHeaderSmallFont());
                PdfPCell pageInnerCellLeftUpper = new PdfPCell(pageInnerTextLeftBackHolderUpper1);
                // 38 pt on the first page, where the 56 pt spacer already sits above it, and 50 pt
                // on later pages. The same rule is repeated for the centre and right cells so all
                // three stay the same height.
                pageInnerCellLeftUpper.setFixedHeight(page==0 ?38f :50f);
                pageInnerCellLeftUpper.setColspan(1);
                pageInnerCellLeftUpper.setVerticalAlignment(Element.ALIGN_BOTTOM);
                pageInnerCellLeftUpper.setPaddingBottom(5f);
                pageInnerCellLeftUpper.setBorder(Rectangle.NO_BORDER);

                String pageInnerTextCenterBackHolderUpper = title;
                Phrase pageInnerTextCenterBackHolderUpper1 = new Phrase(pageInnerTextCenterBackHolderUpper,getHeaderBigFont());
                PdfPCell pageInnerCellCenterUpper = new PdfPCell(pageInnerTextCenterBackHolderUpper1);
                pageInnerCellCenterUpper.setFixedHeight(page==0 ?38f :50f);
                pageInnerCellCenterUpper.setColspan(1);
                pageInnerCellCenterUpper.setHorizontalAlignment(Element.ALIGN_CENTER);
                pageInnerCellCenterUpper.setVerticalAlignment(Element.ALIGN_BOTTOM);
                pageInnerCellCenterUpper.setPaddingBottom(10f);
                pageInnerCellCenterUpper.setBorder(Rectangle.NO_BORDER);

                String pageInnerTextRightBackHolderUpper = String.format("%s：%d　　%s：%d/%d", "筆數", DATA_SIZE, "頁", page+1, pages);
                Phrase pageInnerTextRightBackHolderUpper1 = new Phrase(pageInnerTextRightBackHolderUpper, getHeaderSmallFont());
                PdfPCell pageInnerCellRightUpper = new PdfPCell(pageInnerTextRightBackHolderUpper1);
                pageInnerCellRightUpper.setFixedHeight(page==0 ?38f :50f);
                pageInnerCellRightUpper.setColspan(1);
                pageInnerCellRightUpper.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pageInnerCellRightUpper.setVerticalAlignment(Element.ALIGN_BOTTOM);
                pageInnerCellRightUpper.setPaddingBottom(5f);
                pageInnerCellRightUpper.setBorder(Rectangle.NO_BORDER);

                pageInnerTable.addCell(pageInnerCellLeftUpper);
                pageInnerTable.addCell(pageInnerCellCenterUpper);
                pageInnerTable.addCell(pageInnerCellRightUpper);
                document.add(pageInnerTable);

                // Twelve columns per row. The header takes two rows, and so does each record.
                // Columns 4 and 7 are split into an upper and a lower cell, while every other
                // column spans both rows with rowspan 2.
                PdfPTable jobContentTable = new PdfPTable(12);
                jobContentTable.setWidthPercentage(100);
                // Relative widths, scaled to the full page width. The fourth column gets an extra
                // 28 units, making it 85.75. The widths sum to 787.25.
                float[] jobContentTableColWidth = new float[]{33f, 43.75f, 43.75f, 57.75f+28, 57.75f, 75.75f, 127.75f, 67.75f, 99.75f, 67.75f, 41.75f, 42.75f};
                jobContentTable.setWidths(jobContentTableColWidth);

                // Header labels come from the UI translation table. Every header cell shares the
                // grey fill and 19 pt height, so the two header rows stand out from the white data
                // rows.
                String jobContentTextTitleMO = Translation.getUITranslation(Translation.Key.Status_264); //狀態
                Phrase jobContentTextTitleMO1 = new Phrase(jobContentTextTitleMO, getContentTitleFont());
                PdfPCell jobContentCellTitleMO = new PdfPCell(jobContentTextTitleMO1);
                jobContentCellTitleMO.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMO.setFixedHeight(19f);
                jobContentCellTitleMO.setPaddingLeft(4f);
                // rowspan 2 lets this label fill both header rows, so only the two split columns
                // need cells in the second header row.
                jobContentCellTitleMO.setRowspan(2);
                jobContentCellTitleMO.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleMO.setBorder(Rectangle.NO_BORDER);
                // Leftmost header cell: bold left and top lines form the corner of the outer
                // frame; right and bottom lines are thin.
                jobContentCellTitleMO.setCellEvent(new Border(new BoldSolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleMODate = Translation.getUITranslation(Translation.Key.Repair_Date_275); //維修日期
                Phrase jobContentTextTitleMODate1 = new Phrase(jobContentTextTitleMODate, getContentTitleFont());
                PdfPCell jobContentCellTitleMODate = new PdfPCell(jobContentTextTitleMODate1);
                jobContentCellTitleMODate.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMODate.setFixedHeight(19f);
                jobContentCellTitleMODate.setPaddingLeft(4f);
                jobContentCellTitleMODate.setRowspan(2);
                jobContentCellTitleMODate.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleMODate.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleMODate.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleMODispatchDate = Translation.getUITranslation(Translation.Key.Arrived_Time_296);
                Phrase jobContentTextTitleMODispatchDate1 = new Phrase(jobContentTextTitleMODispatchDate, getContentTitleFont());
                PdfPCell jobContentCellTitleMODispatchDate = new PdfPCell(jobContentTextTitleMODispatchDate1);
                jobContentCellTitleMODispatchDate.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMODispatchDate.setFixedHeight(19f);
                jobContentCellTitleMODispatchDate.setPaddingLeft(4f);
                jobContentCellTitleMODispatchDate.setRowspan(2);
                jobContentCellTitleMODispatchDate.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleMODispatchDate.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleMODispatchDate.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextRepairNo = Translation.getUITranslation(Translation.Key.Repair_Number_437); //報修單編號
                Phrase jobContentTextRepairNo1 = new Phrase(jobContentTextRepairNo, getContentTitleFont());
                PdfPCell jobContentCellRepairNo = new PdfPCell(jobContentTextRepairNo1);
                jobContentCellRepairNo.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellRepairNo.setFixedHeight(19f);
                // Upper half of the split fourth column. It is top-aligned with 8 pt padding and
                // has no bottom line, so it reads as one box with the MO-number cell placed
                // beneath it.
                jobContentCellRepairNo.setPaddingTop(8f);
                jobContentCellRepairNo.setPaddingLeft(4f);
                jobContentCellRepairNo.setHorizontalAlignment(Element.ALIGN_LEFT);
                jobContentCellRepairNo.setVerticalAlignment(Element.ALIGN_TOP);
                jobContentCellRepairNo.setBorder(Rectangle.NO_BORDER);
                // A null bottom side pairs with the missing top side of jobContentCellMONo.
                jobContentCellRepairNo.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), null));

                String jobContentTextTitleMOServiceCity = Translation.getUITranslation(Translation.Key.Service_Area_366); //服務區域
                Phrase jobContentTextTitleMOServiceCity1 = new Phrase(jobContentTextTitleMOServiceCity, getContentTitleFont());
                PdfPCell jobContentCellTitleMOServiceCity = new PdfPCell(jobContentTextTitleMOServiceCity1);
                jobContentCellTitleMOServiceCity.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMOServiceCity.setFixedHeight(19f);
                jobContentCellTitleMOServiceCity.setPaddingLeft(4f);
                jobContentCellTitleMOServiceCity.setRowspan(2);
                jobContentCellTitleMOServiceCity.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleMOServiceCity.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleMOServiceCity.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleMOCompany = Translation.getUITranslation(Translation.Key.Company_21); //廠商
                Phrase jobContentTextTitleMOCompany1 = new Phrase(jobContentTextTitleMOCompany, getContentTitleFont());
                PdfPCell jobContentCellTitleMOCompany = new PdfPCell(jobContentTextTitleMOCompany1);
                jobContentCellTitleMOCompany.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMOCompany.setFixedHeight(19f);
                jobContentCellTitleMOCompany.setPaddingLeft(4f);
                jobContentCellTitleMOCompany.setRowspan(2);
                jobContentCellTitleMOCompany.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleMOCompany.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleMOCompany.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleMOProduct = Translation.getUITranslation(Translation.Key.Product_114);
                Phrase jobContentTextTitleMOProduct1 = new Phrase(jobContentTextTitleMOProduct, getContentTitleFont());
                PdfPCell jobContentCellTitleMOProduct = new PdfPCell(jobContentTextTitleMOProduct1);
                jobContentCellTitleMOProduct.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMOProduct.setFixedHeight(19f);
                jobContentCellTitleMOProduct.setPaddingTop(8f);
                jobContentCellTitleMOProduct.setPaddingLeft(4f);
                jobContentCellTitleMOProduct.setHorizontalAlignment(Element.ALIGN_LEFT);
                jobContentCellTitleMOProduct.setVerticalAlignment(Element.ALIGN_TOP);
                jobContentCellTitleMOProduct.setBorder(Rectangle.NO_BORDER);
                // Same split pattern as the repair-number column: upper half only, with the
                // serial-number cell below.
                jobContentCellTitleMOProduct.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), null));

                String jobContentTextTitleIssueType = Translation.getUITranslation(Translation.Key.Problem_Type_267);
                Phrase jobContentTextTitleIssueType1 = new Phrase(jobContentTextTitleIssueType, getContentTitleFont());
                PdfPCell jobContentCellTitleIssueType = new PdfPCell(jobContentTextTitleIssueType1);
                jobContentCellTitleIssueType.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleIssueType.setFixedHeight(19f);
                jobContentCellTitleIssueType.setPaddingLeft(4f);
                jobContentCellTitleIssueType.setRowspan(2);
                jobContentCellTitleIssueType.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleIssueType.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleIssueType.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleServiceContent = Translation.getUITranslation(Translation.Key.Service_Content_276); //服務內容
                Phrase jobContentTextTitleServiceContent1 = new Phrase(jobContentTextTitleServiceContent, getContentTitleFont());
                PdfPCell jobContentCellTitleServiceContent = new PdfPCell(jobContentTextTitleServiceContent1);
                jobContentCellTitleServiceContent.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleServiceContent.setFixedHeight(19f);
                jobContentCellTitleServiceContent.setPaddingLeft(4f);
                jobContentCellTitleServiceContent.setRowspan(2);
                jobContentCellTitleServiceContent.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleServiceContent.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleServiceContent.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleMOAssign = Translation.getUITranslation(Translation.Key.Assigned_To_274); //負責人員
                Phrase jobContentTextTitleMOAssign1 = new Phrase(jobContentTextTitleMOAssign, getContentTitleFont());
                PdfPCell jobContentCellTitleMOAssign = new PdfPCell(jobContentTextTitleMOAssign1);
                jobContentCellTitleMOAssign.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleMOAssign.setFixedHeight(19f);
                jobContentCellTitleMOAssign.setPaddingLeft(4f);
                jobContentCellTitleMOAssign.setRowspan(2);
                jobContentCellTitleMOAssign.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleMOAssign.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitleMOAssign.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitlePaymentType = Translation.getUITranslation(Translation.Key.Warranty_Type_367);
                Phrase jobContentTextTitlePaymentType1 = new Phrase(jobContentTextTitlePaymentType, getContentTitleFont());
                PdfPCell jobContentCellTitlePaymentType = new PdfPCell(jobContentTextTitlePaymentType1);
                jobContentCellTitlePaymentType.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitlePaymentType.setFixedHeight(19f);
                jobContentCellTitlePaymentType.setPaddingLeft(4f);
                jobContentCellTitlePaymentType.setRowspan(2);
                jobContentCellTitlePaymentType.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitlePaymentType.setBorder(Rectangle.NO_BORDER);
                jobContentCellTitlePaymentType.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new SolidLine(), new SolidLine()));

                String jobContentTextTitleSubTotalCost = Translation.getUITranslation(Translation.Key.Sub_Total_379); //小計
                Phrase jobContentTextTitleSubTotalCost1 = new Phrase(jobContentTextTitleSubTotalCost, getContentTitleFont());
                PdfPCell jobContentCellTitleCostSubTotal = new PdfPCell(jobContentTextTitleSubTotalCost1);
                jobContentCellTitleCostSubTotal.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellTitleCostSubTotal.setFixedHeight(19f);
                jobContentCellTitleCostSubTotal.setPaddingLeft(4f);
                jobContentCellTitleCostSubTotal.setRowspan(2);
                jobContentCellTitleCostSubTotal.setVerticalAlignment(Element.ALIGN_MIDDLE);
                jobContentCellTitleCostSubTotal.setBorder(Rectangle.NO_BORDER);
                // Rightmost header cell: the bold right line continues the outer frame.
                jobContentCellTitleCostSubTotal.setCellEvent(new Border(new SolidLine(), new BoldSolidLine(), new BoldSolidLine(), new SolidLine()));

                // The order of addCell calls fixes the column order. These twelve cells fill the
                // first header row, and the ten rowspan cells also reserve their columns in the
                // second row.
                jobContentTable.addCell(jobContentCellTitleMO);
                jobContentTable.addCell(jobContentCellTitleMODate);
                jobContentTable.addCell(jobContentCellTitleMODispatchDate);
                jobContentTable.addCell(jobContentCellRepairNo);
                jobContentTable.addCell(jobContentCellTitleMOServiceCity);
                jobContentTable.addCell(jobContentCellTitleMOCompany);
                jobContentTable.addCell(jobContentCellTitleMOProduct);
                jobContentTable.addCell(jobContentCellTitleIssueType);
                jobContentTable.addCell(jobContentCellTitleServiceContent);
                jobContentTable.addCell(jobContentCellTitleMOAssign);
                jobContentTable.addCell(jobContentCellTitlePaymentType);
                jobContentTable.addCell(jobContentCellTitleCostSubTotal);

                // Lower half of column 4. iText puts it in the first free slot of the second
                // header row, since rowspan cells already fill every other column except column 7.
                String jobContentTextMONo = Translation.getUITranslation(Translation.Key.MO_Number_414); //工單號碼
                Phrase jobContentTextMONo1 = new Phrase(jobContentTextMONo, getContentTitleFont());
                PdfPCell jobContentCellMONo = new PdfPCell(jobContentTextMONo1);
                jobContentCellMONo.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellMONo.setFixedHeight(19f);
                jobContentCellMONo.setPaddingBottom(8f);
                jobContentCellMONo.setPaddingRight(4f);
                jobContentCellMONo.setHorizontalAlignment(Element.ALIGN_RIGHT);
                jobContentCellMONo.setVerticalAlignment(Element.ALIGN_BOTTOM);
                jobContentCellMONo.setBorder(Rectangle.NO_BORDER);
                // No top line, matching the missing bottom line of the upper half, so the pair
                // shows as one bordered cell; right and bottom alignment put the label in its
                // lower-right corner.
                jobContentCellMONo.setCellEvent(new Border(new SolidLine(), null, new SolidLine(), new SolidLine()));

                String jobContentTextSerialNo = Translation.getUITranslation(Translation.Key.Serial_Number_134); //机号
                Phrase jobContentTextSerialNo1 = new Phrase(jobContentTextSerialNo, getContentTitleFont());
                PdfPCell jobContentCellSerialNo = new PdfPCell(jobContentTextSerialNo1);
                jobContentCellSerialNo.setBackgroundColor(new BaseColor(220,220,220));
                jobContentCellSerialNo.setFixedHeight(19f);
                jobContentCellSerialNo.setPaddingBottom(8f);
                jobContentCellSerialNo.setPaddingRight(4f);
                jobContentCellSerialNo.setHorizontalAlignment(Element.ALIGN_RIGHT);
                jobContentCellSerialNo.setVerticalAlignment(Element.ALIGN_BOTTOM);
                jobContentCellSerialNo.setBorder(Rectangle.NO_BORDER);
                jobContentCellSerialNo.setCellEvent(new Border(new SolidLine(), null, new SolidLine(), new SolidLine()));

                // These two fill the second header row in column order, 4 then 7, and complete the
                // header.
                jobContentTable.addCell(jobContentCellMONo);
                jobContentTable.addCell(jobContentCellSerialNo);

                // single page: 10 rows; multi-page: 11 rows on the first page, 12 on the others
                int jobEndRow = pages > 1 ? (page == 0 ? 11 : 12) : 10;
                // Each pass adds one record's two rows. Once index passes DATA_SIZE the same cells
                // are still added with empty text, so every page shows a full-height grid.
                for (int j = 0; j < jobEndRow; j++) {
                    // Incremented before use, so the first pass reads dataList.get(0), and the
                    // test index <= DATA_SIZE means a record exists for this slot.
                    index ++;// index is 1-based
                    // Past the end of the data, or for a null entry, the status cell is empty.
                    String status = index <= DATA_SIZE ? (dataList.get(index-1) != null ? dataList.get(index-1).getStatus_name() : "") : "";

                    Phrase jobContentPhraseStatus = new Phrase(status, getContentTitleFont());
                    // 將字串封裝成iText的Phrase
                    PdfPCell jobContentCellStatus = new PdfPCell(jobContentPhraseStatus);
                    jobContentCellStatus.setFixedHeight(19f);
                    jobContentCellStatus.setPaddingLeft(4f);
                    jobContentCellStatus.setRowspan(2);
                    jobContentCellStatus.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellStatus.setBorder(Rectangle.NO_BORDER);
                    // Border rule shared by the data cells. The bold left line appears only in
                    // column 1. The thin top line appears only when a record exists. The bottom
                    // line is bold on the page's last row, closing the frame; otherwise it is thin
                    // for real records and absent for filler rows, which leaves only vertical
                    // lines in the blank area.
                    jobContentCellStatus.setCellEvent(new Border(new BoldSolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    // An empty date string stays empty; any other value is reformatted by
                    // SkyDateUtils with the two-digit-year pattern yy-MM-dd. The arrival-time cell
                    // below follows the same rule.
                    String repair_date = index <= DATA_SIZE ? (!dataList.get(index-1).getRepair_date().equals("") ?
                            SkyDateUtils.stringDateFormat(dataList.get(index-1).getRepair_date(), "yy-MM-dd") : "")
                            : "";
                    Phrase jobContentPhraseRepairDate = new Phrase(repair_date, getContentTitleFont());
                    PdfPCell jobContentCellRepairDate = new PdfPCell(jobContentPhraseRepairDate);
                    jobContentCellRepairDate.setFixedHeight(19f);
                    jobContentCellRepairDate.setPaddingLeft(4f);
                    jobContentCellRepairDate.setRowspan(2);
                    jobContentCellRepairDate.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellRepairDate.setBorder(Rectangle.NO_BORDER);
                    jobContentCellRepairDate.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String arrival_time = index <= DATA_SIZE ? (!dataList.get(index-1).getArrival_time().equals("") ?
                            SkyDateUtils.stringDateFormat(dataList.get(index-1).getArrival_time(), "yy-MM-dd") : "")
                            : "";
                    Phrase jobContentPhraseArrivalTime = new Phrase(arrival_time, getContentTitleFont());
                    PdfPCell jobContentCellArrivalTime = new PdfPCell(jobContentPhraseArrivalTime);
                    jobContentCellArrivalTime.setFixedHeight(19f);
                    jobContentCellArrivalTime.setPaddingLeft(4f);
                    jobContentCellArrivalTime.setRowspan(2);
                    jobContentCellArrivalTime.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellArrivalTime.setBorder(Rectangle.NO_BORDER);
                    jobContentCellArrivalTime.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));
                    // Upper half of column 4 for this record; jobNumberCell in the next row
                    // supplies the lower half. For a filler row the text is null.
                    String jobContentTextRepairNoInner = index <= DATA_SIZE ? dataList.get(index-1).getRepair_id() : null;
                    Phrase jobContentPhraseRepairNo = new Phrase(jobContentTextRepairNoInner, getContentTitleFont());
                    PdfPCell jobContentCellRepairNoInner = new PdfPCell(jobContentPhraseRepairNo);
                    jobContentCellRepairNoInner.setFixedHeight(19f);
                    jobContentCellRepairNoInner.setPaddingTop(8f);
                    jobContentCellRepairNoInner.setPaddingLeft(4f);
                    jobContentCellRepairNoInner.setHorizontalAlignment(Element.ALIGN_LEFT);
                    jobContentCellRepairNoInner.setVerticalAlignment(Element.ALIGN_TOP);
                    jobContentCellRepairNoInner.setBorder(Rectangle.NO_BORDER);
                    // No bottom line here and no top line on jobNumberCell, so the two halves form
                    // one box; its top line still depends on whether a record exists.
                    jobContentCellRepairNoInner.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), null));

                    String serv_city = index <= DATA_SIZE ? (dataList.get(index-1)!=null?dataList.get(index-1).getArea_type_id() : "") : "";
                    // The record holds ids for area, issue type and warranty type. A non-empty id
                    // is resolved to display text through getLovValue, with a fixed first and
                    // second argument for each column. An empty id skips the Realm lookup and
                    // prints nothing.
                    serv_city = serv_city.equals("") ? "" : getLovValue("6", "1", serv_city);
                    Phrase jobContentPhraseServServiceCity = new Phrase(serv_city, getContentTitleFont());
                    PdfPCell jobContentCellServServiceCity = new PdfPCell(jobContentPhraseServServiceCity);
                    jobContentCellServServiceCity.setFixedHeight(19f);
                    jobContentCellServServiceCity.setPaddingLeft(4f);
                    jobContentCellServServiceCity.setRowspan(2);
                    jobContentCellServServiceCity.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellServServiceCity.setBorder(Rectangle.NO_BORDER);
                    jobContentCellServServiceCity.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String company_name = index <= DATA_SIZE ? dataList.get(index-1).getCompany_name() : null;
                    Phrase jobContentPhraseCompany = new Phrase(company_name, getContentTitleFont());
                    PdfPCell jobContentCellCompany = new PdfPCell(jobContentPhraseCompany);
                    jobContentCellCompany.setFixedHeight(19f);
                    jobContentCellCompany.setPaddingLeft(4f);
                    jobContentCellCompany.setRowspan(2);
                    jobContentCellCompany.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellCompany.setBorder(Rectangle.NO_BORDER);
                    jobContentCellCompany.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String model_name = index <= DATA_SIZE ? dataList.get(index-1).getModel_name() : null;
                    Phrase jobContentPhraseProduct = new Phrase(model_name, getContentTitleFont());
                    PdfPCell jobContentCellProduct = new PdfPCell(jobContentPhraseProduct);
                    jobContentCellProduct.setFixedHeight(19f);
                    jobContentCellProduct.setPaddingTop(8f);
                    jobContentCellProduct.setPaddingLeft(4f);
                    jobContentCellProduct.setHorizontalAlignment(Element.ALIGN_LEFT);
                    jobContentCellProduct.setVerticalAlignment(Element.ALIGN_TOP);
                    jobContentCellProduct.setBorder(Rectangle.NO_BORDER);
                    // Upper half of column 7, bordered like the repair-number upper half so
                    // serialNumberCell can close it from below.
                    jobContentCellProduct.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), null));

                    String issue_type = index <= DATA_SIZE ? ( dataList.get(index-1)!=null?dataList.get(index-1).getIssue_type() : "") : "";
                    issue_type = issue_type.equals("") ? "" : getLovValue("5", "6", issue_type);
                    Phrase jobContentPhraseIssueType = new Phrase(issue_type, getContentTitleFont());
                    PdfPCell jobContentCellIssueType = new PdfPCell(jobContentPhraseIssueType);
                    jobContentCellIssueType.setFixedHeight(19f);
                    jobContentCellIssueType.setPaddingLeft(4f);
                    jobContentCellIssueType.setRowspan(2);
                    jobContentCellIssueType.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellIssueType.setBorder(Rectangle.NO_BORDER);
                    jobContentCellIssueType.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String service_content = index <= DATA_SIZE ? dataList.get(index-1).getSolution_description() : null;
                    Phrase jobContentPhraseServiceContent = new Phrase(service_content, getContentTitleFont());
                    PdfPCell jobContentCellServiceContent = new PdfPCell(jobContentPhraseServiceContent);
                    jobContentCellServiceContent.setFixedHeight(19f);
                    jobContentCellServiceContent.setPaddingLeft(4f);
                    jobContentCellServiceContent.setRowspan(2);
                    jobContentCellServiceContent.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellServiceContent.setBorder(Rectangle.NO_BORDER);
                    jobContentCellServiceContent.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String assign = index <= DATA_SIZE ? dataList.get(index-1).getFix_user_name() : null;
                    Phrase jobContentPhraseAssign = new Phrase(assign, getContentTitleFont());
                    PdfPCell jobContentCellAssign = new PdfPCell(jobContentPhraseAssign);
                    jobContentCellAssign.setFixedHeight(19f);
                    jobContentCellAssign.setPaddingLeft(4f);
                    jobContentCellAssign.setRowspan(2);
                    jobContentCellAssign.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellAssign.setBorder(Rectangle.NO_BORDER);
                    jobContentCellAssign.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String service_type = index <= DATA_SIZE ? dataList.get(index-1).getWarranty_type_id() : "";
                    service_type = service_type.equals("") ? "" : getLovValue("5", "4", service_type);
                    Phrase jobContentPhraseServiceType = new Phrase(service_type, getContentTitleFont());
                    PdfPCell jobContentCellServiceType = new PdfPCell(jobContentPhraseServiceType);
                    jobContentCellServiceType.setFixedHeight(19f);
                    jobContentCellServiceType.setPaddingLeft(4f);
                    jobContentCellServiceType.setRowspan(2);
                    jobContentCellServiceType.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellServiceType.setBorder(Rectangle.NO_BORDER);
                    jobContentCellServiceType.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    // The subtotal string is parsed as a double and printed with thousands
                    // grouping and no decimal places, so "1234567" prints as 1,234,567. Filler
                    // rows print nothing.
                    String sub_total_cost = index <= DATA_SIZE ? new DecimalFormat("###,###,###").format(Double.valueOf(dataList.get(index-1).getSub_total_cost())) : "";
                    Phrase jobContentPhraseTotalCost = new Phrase(sub_total_cost, getContentTitleFont());
                    PdfPCell jobContentCellTotalCost = new PdfPCell(jobContentPhraseTotalCost);
                    jobContentCellTotalCost.setFixedHeight(19f);
                    jobContentCellTotalCost.setPaddingLeft(4f);
                    jobContentCellTotalCost.setRowspan(2);
                    jobContentCellTotalCost.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    jobContentCellTotalCost.setBorder(Rectangle.NO_BORDER);
                    // Last column: the bold right line continues the outer frame down the page.
                    jobContentCellTotalCost.setCellEvent(new Border(new SolidLine(), index<=DATA_SIZE?new SolidLine():null, new BoldSolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    // Must follow the header's column order; these twelve cells make up the
                    // record's first row.
                    jobContentTable.addCell(jobContentCellStatus);
                    jobContentTable.addCell(jobContentCellRepairDate);
                    jobContentTable.addCell(jobContentCellArrivalTime);
                    jobContentTable.addCell(jobContentCellRepairNoInner);
                    jobContentTable.addCell(jobContentCellServServiceCity);
                    jobContentTable.addCell(jobContentCellCompany);
                    jobContentTable.addCell(jobContentCellProduct);
                    jobContentTable.addCell(jobContentCellIssueType);
                    jobContentTable.addCell(jobContentCellServiceContent);
                    jobContentTable.addCell(jobContentCellAssign);
                    jobContentTable.addCell(jobContentCellServiceType);
                    jobContentTable.addCell(jobContentCellTotalCost);

                    // Lower halves for this record: the job number goes under the repair id and
                    // the serial number under the model name. They fill the only two free slots in
                    // the record's second row.
                    String job_number = index <= DATA_SIZE ? dataList.get(index-1).getJob_number() : null;
                    Phrase jobNumberPhrase = new Phrase(job_number, getContentTitleFont());
                    PdfPCell jobNumberCell = new PdfPCell(jobNumberPhrase);
                    jobNumberCell.setFixedHeight(19f);
                    jobNumberCell.setPaddingBottom(8f);
                    jobNumberCell.setPaddingRight(4f);
                    jobNumberCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    jobNumberCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
                    jobNumberCell.setBorder(Rectangle.NO_BORDER);
                    // No top line, so it joins the upper half above; its bottom line follows the
                    // same bold, thin or absent rule as the other data cells.
                    jobNumberCell.setCellEvent(new Border(new SolidLine(), null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    String serial_number = index <= DATA_SIZE ? dataList.get(index-1).getSerial_number() : null;
                    Phrase serialNumberPhrase = new Phrase(serial_number, getContentTitleFont());
                    PdfPCell serialNumberCell = new PdfPCell(serialNumberPhrase);
                    serialNumberCell.setFixedHeight(19f);
                    serialNumberCell.setPaddingBottom(8f);
                    serialNumberCell.setPaddingRight(4f);
                    serialNumberCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    serialNumberCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
                    serialNumberCell.setBorder(Rectangle.NO_BORDER);
                    serialNumberCell.setCellEvent(new Border(new SolidLine(), null, new SolidLine(), j==jobEndRow-1?new BoldSolidLine():(index<=DATA_SIZE?new SolidLine():null)));

                    // Added in column order 4 then 7, completing the record's second row before
                    // the next pass begins.
                    jobContentTable.addCell(jobNumberCell);
                    jobContentTable.addCell(serialNumberCell);

                } //for
                // The page's grid is added only after all its rows are built: two header rows plus
                // 2 × jobEndRow record rows.
                document.add(jobContentTable);

                //approve cell
                if(page == pages-1){
                    // Signature footer, added only below the last page's grid.
                    PdfPTable footerTable = new PdfPTable(3);
                    footerTable.setWidthPercentage(100);
                    float[] footerTableColWidth = new float[]{1f, 1f, 1f};
                    footerTable.setWidths(footerTableColWidth);

                    Chunk approveTitle = new Chunk(Translation.getUITranslation(Translation.Key.Approval) + "：", getFooterFont());
                    // Nine ideographic spaces give a fixed-width blank that the underline turns
                    // into a signing line.
                    Chunk approveUnderline = new Chunk("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", getFooterFont());
                    // Grey 1 pt underline drawn 5 pt below the baseline with butt caps, so it ends
                    // flush with the blank text.
                    approveUnderline.setUnderline(new BaseColor(102,102,102), 1f, 0f, -5f, 0f, PdfContentByte.LINE_CAP_BUTT);
                    Paragraph approveParagraph = new Paragraph();
                    approveParagraph.add(approveTitle);
                    approveParagraph.add(approveUnderline);
                    PdfPCell footerCellApprove = new PdfPCell(approveParagraph);
                    // 71 pt when the report has one page and 50 pt when it has several.
                    footerCellApprove.setFixedHeight(pages>1 ?50f :71f);
                    footerCellApprove.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    footerCellApprove.setBorder(Rectangle.NO_BORDER);

                    Chunk managerTitle = new Chunk(Translation.getUITranslation(Translation.Key.Manager) + "：", getFooterFont());
                    Chunk managerUnderline = new Chunk("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", getFooterFont());
                    managerUnderline.setUnderline(new BaseColor(102,102,102), 1f, 0f, -5f, 0f, PdfContentByte.LINE_CAP_BUTT);
                    Paragraph managerParagraph = new Paragraph();
                    managerParagraph.add(managerTitle);
                    managerParagraph.add(managerUnderline);
                    PdfPCell footerCellManager = new PdfPCell(managerParagraph);
                    footerCellManager.setFixedHeight(pages>1 ?50f :71f);
                    // Left, centre and right alignment spread the three signing lines across the
                    // three equal columns.
                    footerCellManager.setHorizontalAlignment(Element.ALIGN_CENTER);
                    footerCellManager.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    footerCellManager.setBorder(Rectangle.NO_BORDER);

                    Chunk makerTitle = new Chunk(Translation.getUITranslation(Translation.Key.Report_Maker) + "：", getFooterFont());
                    Chunk makerUnderline = new Chunk("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", getFooterFont());
                    makerUnderline.setUnderline(new BaseColor(102,102,102), 1f, 0f, -5f, 0f, PdfContentByte.LINE_CAP_BUTT);
                    Paragraph makerParagraph = new Paragraph();
                    makerParagraph.add(makerTitle);
                    makerParagraph.add(makerUnderline);
                    PdfPCell footerCellMaker = new PdfPCell(makerParagraph);
                    footerCellMaker.setFixedHeight(pages>1 ?50f :71f);
                    footerCellMaker.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    footerCellMaker.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    footerCellMaker.setBorder(Rectangle.NO_BORDER);

                    footerTable.addCell(footerCellApprove);
                    footerTable.addCell(footerCellManager);
                    footerTable.addCell(footerCellMaker);

                    document.add(footerTable);
                }
            } //page for

            // Closing the document writes out the finished PDF; the file is returned only after
            // this step.
            document.close();
            return pdfFile;
        }catch (IOException | DocumentException e){
            // Reached only on failure. It closes the stream if it was opened, ignores any error
            // from closing, and reports the failure by returning null. A partly written file stays
            // on disk.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Opens the default Realm for a single lookup and closes it in finally, even if
     * RealmLov.getValue throws. It runs once for each non-empty area, issue-type or warranty-type
     * id, so up to three times per record.
     */
    private static String getLovValue(String type, String code, String name){
        Realm realm = Realm.getDefaultInstance();
        try {
            // Arguments are passed through unchanged, in the same type, code, name order.
            return RealmLov.getValue(realm, type, code, name);
        } finally {
            realm.close();
        }
    }

    /**
     * Path is the Downloads folder plus Report_ and the current date as yyyyMMdd. Locale.US keeps
     * the digits ASCII whatever the device locale. Reports made on the same day share one name, so
     * a later one replaces an earlier one.
     */
    private static File createFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File pdfFile = new File(PDF_FILE_PATH+"Report_"+timeStamp+PDF_FILE__NAME_EXTENSION);
        // Creates the file only when absent; an existing file is returned as it is, and
        // createNewFile's boolean result is not used.
        if (!pdfFile.exists())
            pdfFile.createNewFile();
        return pdfFile;
    }

    /**
     * Title font at 12 pt. Each font getter loads the bundled TTF with IDENTITY_H encoding and
     * embedding on, which the Chinese text needs, and returns null if loading throws.
     */
    private static Font getHeaderBigFont() {
        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            // Font.UNDEFINED leaves the style unset; the colour (4,0,0) matches the grid line
            // colour.
            return new Font(baseFont, 12f, Font.UNDEFINED, new BaseColor(4,0,0));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Font for the report-time and page-count header text, 10 pt, built the same way as the title
     * font.
     */
    private static Font getHeaderSmallFont() {
        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            return new Font(baseFont, 10f, Font.UNDEFINED, new BaseColor(4,0,0));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Footer signature font, 12 pt, the same settings as getHeaderBigFont.
     */
    private static Font getFooterFont() {
        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            return new Font(baseFont, 12f, Font.UNDEFINED, new BaseColor(4,0,0));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Body font for grid labels and values, 8 pt. It builds a new BaseFont on every call, and the
     * grid calls it once per cell.
     */
    private static Font getContentTitleFont() {
        try {
            BaseFont baseFont = BaseFont.createFont("assets/fonts/msjhl.ttf", BaseFont.IDENTITY_H, true);
            return new Font(baseFont, 8f, Font.UNDEFINED, new BaseColor(4,0,0));
        } catch (Exception ex) {
            return null;
        }
    }

}
