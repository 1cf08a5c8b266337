/*
 * Builds a multi-page A4 repair-form PDF with iText 5 and saves it to a file: each parameter set
 * gets one form page (header, customer, service and footer tables stacked in that order),
 * optionally followed by image-attachment pages. Attachment images are cut into blocks of four
 * (ImageTableData), two blocks per page, with null slots and an empty placeholder block filling
 * the gaps. Most borders are not iText cell borders but PdfPCellEvent implementations that stroke
 * lines on the table's line canvas, so a subtitle cell (top/left/right) and the value cell under
 * it (left/bottom/right) together close one box. Fonts are created from bundled TTF paths on every
 * getter call and fall back to an undefined-family font if that fails. If anything throws while
 * writing, the half-written file is closed and deleted.
 */
package com.sellelia.skyFamily.pdf;

import com.itextpdf.text.BadElementException;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class keeps no mutable state, so createPDF can be called
 * repeatedly; each call builds its own Document and writer.
 */
class MoldmaxRepairFormPdfV2 {

    // 簡報使用的字體資源路徑
    private final static String FONT_PING_FANG_TC_LIGHT = "assets/fonts/PingFang-TC-Light.ttf";
    private final static String FONT_PING_FANG_TC_REGULAR = "assets/fonts/PingFang-TC-Regular.ttf";
    private final static String FONT_PING_FANG_TC_MEDIUM = "assets/fonts/PingFang-TC-Medium.ttf";

    // 表格儲存格內容文字字體大小
    private final static float FONT_SIZE_16 = 16f;
    private final static float FONT_SIZE_12 = 12f;
    private final static float FONT_SIZE_10 = 10f;
    private final static float FONT_SIZE_8 = 8f;

    // 全域變數
    private final static BaseColor COLOR_RED = new BaseColor(0xd0, 0x2, 0x1b);
    /**
     * Despite the name this is a dark gray; every font getter except getR10LFont and every drawn
     * border stroke uses it.
     */
    private final static BaseColor COLOR_BLACK = new BaseColor(74, 74, 74);
    /**
     * Fill for the vertical section-title cells on the left edge of the customer and service
     * tables.
     */
    private final static BaseColor COLOR_DEEP_GRAY = new BaseColor(210, 210, 210);

    /**
     * 建立 PDF 才前端傳過來的參數
     */
    static File createPDF(File output, List<RepairFormPdfParams> pdfParamsList) throws IOException, DocumentException {
        // Exceptions from create propagate unchanged; when they do, create has already deleted
        // output, so callers never get a partial file back through this method.
        create(output, pdfParamsList);
        return output;
    }

    /**
     * 產生 PDF 並儲存檔案
     */
    private static void create(File file, List<RepairFormPdfParams> pdfParamsList) throws IOException, DocumentException {
        // A copy of PageSize.A4 is taken so the white background does not touch the shared
        // constant.
        Rectangle pageSize = new Rectangle(PageSize.A4);
        pageSize.setBackgroundColor(BaseColor.WHITE);
        // Left 13, right 12, top and bottom 0: the fixed-height tables start at the very top of
        // the page and are responsible for their own vertical spacing.
        Document document = new Document(pageSize, 13, 12, 0, 0);
        // The stream is opened before the try; if opening fails there is nothing yet to clean up.
        FileOutputStream out = new FileOutputStream(file);
        // Set only after document.close() returns, so the finally block can tell a completed write
        // from one cut short by an exception.
        boolean done = false;
        try {
        // The writer must be attached before open(), otherwise the document has no listener and
        // nothing is written to out.
        PdfWriter.getInstance(document, out);
        document.open();
        for (RepairFormPdfParams params : pdfParamsList) {
            // Called before every form so each parameter set starts on a fresh page, including
            // after the previous set's image pages.
            document.newPage();

            // The order of these four adds is the top-to-bottom order on the page; each table
            // spans the full width between the margins.
            document.add(createHeader(params));
            document.add(createCustomerInformation(params));
            document.add(createServiceInformation(params));
            document.add(createFooter(params));

            // When false, no attachment pages are produced even if the image lists hold data.
            if (params.isShowImageAttach()) {
                // 需要的頁數算法為，大類一影像列數 + 大類二影像列數)/(每欄2列，ex: 4/2=2) 根據以上無條件進位 (ex:Math.ceil(3.4)=4)
                int step1 = (int) Math.ceil(((float) params.getImageListClass1().size() / 4)); // 如果求出來1.2，則無條件進1，等於2列，因為不足列會使用空物件補齊
                int step2 = (int) Math.ceil(((float) params.getImageListClass2().size() / 4));
                // Example: 3 class-one blocks and 2 class-two blocks give ceil(5 / 2) = 3 pages;
                // two empty lists give 0 and the whole attachment section is skipped.
                int pageNum = (int) Math.ceil(((step1 + step2) / 2f)); // 如果求出來1.2，則無條件進1，等於2頁，因為每張PDF有兩欄，不足欄會使用空物件補齊

                if (pageNum > 0) {
                    List<ImageTableData> imageTableDataList = new ArrayList<>();
                    // 整理資料列
                    for (int i = 0; i < step1; i++) {
                        ImageTableData imageTableData = new ImageTableData();

                        // Always four slots, matching the 2x2 grid that createImageTable renders;
                        // missing images stay null.
                        byte[][] arrImage = new byte[4][];
                        for (int j = 0; j < 4; j++) {
                            // arrImage 為影像資料表格的內容，一個陣列等於一列，因為長度為4，所以有四筆資料要存放到陣列當中，但是有可能資料不足4個，所以用try...catch來塞入null
                            try {
                                arrImage[j] = params.getImageListClass1().get(i * 4 + j);
                            } catch (IndexOutOfBoundsException e) {
                                arrImage[j] = null;
                            }
                        }
                        // 設定影像資料表格標題與內容
                        imageTableData.setTitle(params.getImageListTitle1());
                        imageTableData.setArrImage(arrImage);
                        // 將影像資料表格內容塞入列表
                        imageTableDataList.add(imageTableData);
                    }

                    // Class-two blocks are appended after all class-one blocks, so when step1 is
                    // odd the first class-two block shares a page with the last class-one block
                    // (step1 = 3: page 2 holds class-one block 3 and class-two block 1).
                    for (int i = 0; i < step2; i++) {
                        ImageTableData imageTableData = new ImageTableData();

                        byte[][] arrImage = new byte[4][];
                        for (int j = 0; j < 4; j++) {
                            try {
                                arrImage[j] = params.getImageListClass2().get(i * 4 + j);
                            } catch (IndexOutOfBoundsException e) {
                                arrImage[j] = null;
                            }
                        }

                        imageTableData.setTitle(params.getImageListTitle2());
                        imageTableData.setArrImage(arrImage);
                        imageTableDataList.add(imageTableData);
                    }

                    // Same values as the constructor; margin changes only apply from the next
                    // newPage, which follows immediately.
                    document.setMargins(13, 12, 0, 0);

                    // 開始將資料產生影像到PDF去
                    for (int i = 1; i <= pageNum; i++) {
                        // ex: 有兩頁的話，for回圈將會自動跑兩圈，兩圈當中會跑兩個影像資料表格，當資料不足產生空
                        document.newPage();

                        document.add(createImageHeader(params));
                        // First block index for page i: page 1 uses blocks 0 and 1, page 3 uses
                        // blocks 4 and 5.
                        int index = (i - 1) * 2;
                        document.add(createImageTable(imageTableDataList.get(index)));
                        // With an odd block count the last page's second index is out of range (5
                        // blocks, page 3: index 5), and a null block is drawn instead so the page
                        // keeps its two-frame layout.
                        try {
                            document.add(createImageTable(imageTableDataList.get(index + 1)));
                        } catch (IndexOutOfBoundsException e) {
                            document.add(createImageTable(null));
                        }
                    }
                }
            }


        }
        // Closing writes the remaining page content and the PDF trailer; only after it succeeds is
        // the file considered complete.
        document.close();
        done = true;
        } finally {
            // Runs only on the failure path; a successful write leaves file and stream to
            // document.close().
            if (!done) {
                // An unfinished document is closed and its incomplete output removed.
                if (document.isOpen()) {
                    // A failing close is swallowed so the stream is still closed and the file
                    // still deleted; otherwise the original exception would be replaced by this
                    // one.
                    try {
                        document.close();
                    } catch (RuntimeException ignored) {
                    }
                }
                // Closed explicitly here because the document may never have reached a state where
                // it closed the stream itself.
                out.close();
                // The boolean result of delete is ignored, so a file that cannot be removed stays
                // on disk while the original exception still propagates.
                file.delete();
            }
        }
    }

    /**
     * PDF 標頭
     */
    private static PdfPTable createHeader(RepairFormPdfParams params) throws DocumentException, IOException {
        // Three equal columns; rows are, top to bottom: logo across all three, contact line,
        // web/address line, then blank | form title | repair number.
        PdfPTable table = new PdfPTable(3);
        table.setWidthPercentage(100f);
        table.setWidths(new float[]{1, 1, 1});

        // The logo is optional; without it an empty cell still holds the 39pt row so the rest of
        // the header does not move up.
        Image logoImage = null;
        if (params.getLogo() != null) {
            logoImage = Image.getInstance(params.getLogo());
            // Scales to a fixed 30pt height keeping the aspect ratio: a 200x60 logo becomes
            // ceil(200 * 30 / 60) = 100 wide and 30 high.
            logoImage.scaleAbsolute((float) Math.ceil(logoImage.getWidth() * 30 / logoImage.getHeight()), 30); //依比例調整寬度
            logoImage.setAlignment(Image.ALIGN_BOTTOM);
        }

        PdfPCell cell;
        if (logoImage != null) {
            cell = new PdfPCell(logoImage);
        } else {
            cell = new PdfPCell();
        }
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setColspan(3);
        cell.setFixedHeight(39f);
        table.addCell(cell);

        // String.format renders a null getter value as the text "null"; the full-width spaces
        // separate the three fields.
        cell = new PdfPCell(new Phrase(String.format("TEL： %s　　FAX： %s　　Email： %s", params.getCompanyTel(), params.getCompanyFax(), params.getCompanyEmail()), getB8RFont()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setColspan(3);
        cell.setFixedHeight(12f);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(String.format("網址： %s　　%s", params.getCompanyUrl(), params.getCompanyAddress()), getB8RFont()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setColspan(3);
        cell.setFixedHeight(12f);
        table.addCell(cell);

        // Empty left cell balancing the repair-number cell on the right, so the form title sits in
        // the middle column.
        cell = new PdfPCell(new Phrase(""));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(26f);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(params.getForm(), getB12MFont()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(26f);
        cell.setPaddingBottom(6f);
        table.addCell(cell);

        // Label and value are separate chunks so the label uses the dark font and the value the
        // red one.
        Chunk uuidRedLeft = new Chunk(params.getRepairNumber() + "：", getB10LFont());
        Chunk uuidRedRight = new Chunk(params.getRepairNumberValue(), getR10LFont());
        Paragraph paragraph = new Paragraph();
        paragraph.add(uuidRedLeft);
        paragraph.add(uuidRedRight);
        cell = new PdfPCell(paragraph);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPaddingBottom(6f);
        cell.setFixedHeight(26f);
        table.addCell(cell);

        return table;
    }

    /**
     * PDF 結尾
     */
    private static PdfPTable createFooter(RepairFormPdfParams params) throws DocumentException, IOException {
        // Five columns with relative widths 3.3, 3.3, 3.4, 6 and 3 (sum 19); the wide fourth
        // column holds the signature. Row one is five headings, row two five value cells, in
        // matching order.
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100f);
        table.setWidths(new float[]{3.3f, 3.3f, 3.4f, 6, 3});

        table.addCell(createTestSubTitleCell(params.getSigned(), 1));    // 上列：簽核日期
        table.addCell(createTestSubTitleCell(params.getPerson(), 1));    // 上列：承辦人員
        table.addCell(createTestSubTitleCell(params.getScores(), 1));    // 上列：滿意度
        table.addCell(createTestSubTitleCell(params.getSignature(), 1)); // 上列：客戶簽章
        table.addCell(createTestSubTitleCell(params.getSatisfaction(), 1));  // 上列：意見回饋

        // 下列前兩欄保持空白
        table.addCell(createC43HValueCell("", 1, 1));
        table.addCell(createC43HValueCell("", 1, 1));

        table.addCell(createC43HValueCell(params.getScoresValue(), 1, 1));    // 下列：滿意度內容
        // With a signature image the cell comes from the Image overload with a 43pt fixed height;
        // otherwise a 42pt empty text cell keeps the column boxed.
        if(params.getImageSignature() != null) { // 下列：客戶簽章圖片
            Image imageSignature = Image.getInstance(params.getImageSignature());
            imageSignature.setScaleToFitHeight(true);

            table.addCell(createC43HValueCell(imageSignature, 1, 1));
        } else {
            table.addCell(createC43HValueCell("", 1, 1));
        }
        table.addCell(createC43HValueCell(params.getSatisfactionValue(), 1, 1));   // 下列：意見回饋內容

        return table;
    }

    /**
     * 客戶資訊
     */
    private static PdfPTable createCustomerInformation(RepairFormPdfParams params) throws DocumentException {
        // A narrow 30-unit column for the vertical section title plus four equal data columns;
        // widths are relative, the table stretching to 100% of the usable width.
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100f);
        table.setWidths(new float[]{30, 135.75f, 135.75f, 135.75f, 135.75f});

        // 大標儲存格跨越 8 列
        PdfPCell cell = createTitleCell(params.getCustomerInformation(), 8);
        // Because the title cell spans eight rows in column one, every row added below must have
        // colspans totalling 4 (row 3 is 3+1, row 5 is 1+2+1), or cells shift into the next row.
        cell.setFixedHeight(117f);
        table.addCell(cell);

        // Rows alternate: a createSubTitleCell heading row, then the createLT17HValueCell row
        // beneath it, whose left/bottom/right lines close the heading's box.
        table.addCell(createSubTitleCell(params.getRepairDate(), 1));    // Row1：報修日期
        table.addCell(createSubTitleCell(params.getArea(), 1));           // Row1：區域
        table.addCell(createSubTitleCell(params.getProduct(), 1));        // Row1：產品
        table.addCell(createSubTitleCell(params.getProductSerial(), 1)); // Row1：產品序號

        table.addCell(createLT17HValueCell(params.getRepairDateValue(), 1, 1));  // Row2：報修日期內容
        table.addCell(createLT17HValueCell(params.getAreaValue(), 1, 1));         // Row2：區域內容
        table.addCell(createLT17HValueCell(params.getProductValue(), 1, 1));      // Row2：產品內容
        table.addCell(createLT17HValueCell(params.getProductSerialValue(), 1, 1)); // Row2：產品序號內容

        table.addCell(createSubTitleCell(params.getCompany(), 3));           // Row3：客戶名稱
        table.addCell(createSubTitleCell(params.getUniformNumber(), 1)); // Row3：統一編號

        table.addCell(createLT17HValueCell(params.getCompanyValue(), 3, 1));       // Row4：客戶名稱內容
        table.addCell(createLT17HValueCell(params.getUniformNumberValue(), 1, 1)); // Row4：統一編號內容

        table.addCell(createSubTitleCell(params.getFactory(), 1));   // Row5：廠別
        table.addCell(createSubTitleCell(params.getAddress(), 2));  // Row5：聯絡地址
        table.addCell(createSubTitleCell(params.getWarranty(), 1)); // Row5：保固期

        table.addCell(createLT17HValueCell(params.getFactoryValue(), 1, 1)); // Row6：廠別內容
        table.addCell(createLT17HValueCell(params.getAddressValue(), 2, 1));  // Row6：聯絡地址內容
        table.addCell(createLT17HValueCell(params.getWarrantyValue(), 1, 1)); // Row6：保固期內容

        table.addCell(createSubTitleCell(params.getContact(), 1));   // R7:聯絡人
        table.addCell(createSubTitleCell(params.getWorkPhone(), 1)); // R7:工作電話
        table.addCell(createSubTitleCell(params.getCellPhone(), 1)); // R7:行動電話
        table.addCell(createSubTitleCell(params.getEmail(), 1));     // R7:電子郵件
        table.addCell(createLT17HValueCell(params.getContactValue(), 1, 1));     // R8:聯絡人內容
        table.addCell(createLT17HValueCell(params.getWorkPhoneValue(), 1, 1)); // R8:工作電話內容
        table.addCell(createLT17HValueCell(params.getCellPhoneValue(), 1, 1));    // R8:行動電話內容
        table.addCell(createLT17HValueCell(params.getEmailValue(), 1, 1));         // R8:電子郵件內容

        return table;
    }

    /**
     * 服務資訊
     */
    private static PdfPTable createServiceInformation(RepairFormPdfParams params) throws DocumentException {
        // Same column scheme as the customer table so the two sections line up vertically.
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100f);
        table.setWidths(new float[]{30, 135.75f, 135.75f, 135.75f, 135.75f});

        // 大標儲存格跨越 12 列
        PdfPCell cell = createTestTitleCell(params.getServiceInformation(), 12);
        // As in the customer table, each following row's colspans must total 4 because column one
        // is taken by this spanning title cell.
        cell.setFixedHeight(238f);
        table.addCell(cell);

        // A full-width heading with the bold top line, marking the start of the service section's
        // data.
        table.addCell(createTestSubTitleCell(params.getServiceType(), 4)); // R1: 服務類別
        table.addCell(createLT17HValueCell(params.getServiceTypeValue(), 4, 1));         // R2: 服務類別內容

        table.addCell(createSubTitleCell(params.getAssignedDate(), 1)); // R3: 指派日期
        table.addCell(createSubTitleCell(params.getStartDate(), 1));    // R3: 受理時間
        table.addCell(createSubTitleCell(params.getArrivalDate(), 1));  // R3: 到府時間
        table.addCell(createSubTitleCell(params.getLeaveDate(), 1));    // R3: 離府時間

        table.addCell(createLT17HValueCell(params.getAssignedDateValue(), 1, 1));    // R4: 指派日期內容
        table.addCell(createLT17HValueCell(params.getStartDateValue(), 1, 1));         // R4: 受理時間內容
        table.addCell(createLT17HValueCell(params.getArrivalDateValue(), 1, 1));       // R4: 到府時間內容
        table.addCell(createLT17HValueCell(params.getLeaveDateValue(), 1, 1));          // R4: 離府時間內容

        table.addCell(createSubTitleCell(params.getIssueType(), 2));  // R5: 問題類別
        table.addCell(createSubTitleCell(params.getJudge(), 2)); // R5: 判定異常

        table.addCell(createLT17HValueCell(params.getIssueTypeValue(), 2, 1)); // R6: 問題類別內容
        table.addCell(createLT17HValueCell(params.getJudgeValue(), 2, 1));        // R6: 判定異常內容

        table.addCell(createSubTitleCell(params.getIssueDescription(), 2));      // R7: 問題說明
        table.addCell(createSubTitleCell(params.getSolutionDescription(), 2)); // R7: 處理方式說明

        // The two description boxes sit side by side, each two columns wide and fixed at 333pt,
        // which takes most of the page height.
        table.addCell(createLT333HValueCell(params.getIssueDescriptionValue(), 2, 1));  // R8: 問題說明內容
        table.addCell(createLT333HValueCell(params.getSolutionDescriptionValue(), 2, 1)); // R8: 處理方式說明內容

        table.addCell(createSubTitleCell(params.getRemark(), 4));  // R9: 備註
        table.addCell(createLT77HValueCell(params.getRemarkValue(), 4, 1)); // R10: 備註內容

        return table;
    }

    /**
     * (大標) 儲存格格式 表格最邊側有較大的框
     */
    private static PdfPCell createTitleCell(String text, int rowspan) {
        // The only title variant that uses iText's own 0.5pt border in COLOR_BLACK rather than a
        // cell event, so all four sides, including the outer left edge, are drawn.
        PdfPCell cell = new PdfPCell(new Phrase(text, getB10MFont()));
        cell.setBackgroundColor(COLOR_DEEP_GRAY);
        cell.setBorderWidth(0.5f);
        cell.setBorderColor(COLOR_BLACK);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPadding(10.0f);
        cell.setColspan(1);
        cell.setRowspan(rowspan);
        return cell;
    }

    /**
     * (大標) 儲存格格式 表格最邊側無大框
     */
    private static PdfPCell createTestTitleCell(String text, int rowspan) {
        // Borders are switched off here and drawn by NlrbBtBorder instead: a 1pt top line and
        // 0.5pt sides and bottom.
        PdfPCell cell = new PdfPCell(new Phrase(text, getB10MFont()));
        cell.setBackgroundColor(COLOR_DEEP_GRAY);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new NlrbBtBorder());
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPadding(10.0f);
        cell.setColspan(1);
        cell.setRowspan(rowspan);
        return cell;
    }

    /**
     * 上、左、右框線 儲存格格式
     */
    private static PdfPCell createSubTitleCell(String text, int colspan) {
        // The bottom side is deliberately left open; the value cell added under it draws left,
        // bottom and right, so the pair reads as one box with a heading.
        PdfPCell cell = new PdfPCell(new Phrase(text, getB8RFont()));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[] {Rectangle.LEFT, Rectangle.TOP, Rectangle.RIGHT}));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setFixedHeight(13f);
        cell.setPaddingLeft(5f);
        cell.setPaddingRight(5f);
        cell.setColspan(colspan);
        cell.setRowspan(1);
        return cell;
    }

    /**
     * 粗上框線、左右框線 儲存格格式
     */
    private static PdfPCell createTestSubTitleCell(String text, int colspan) {
        // Like createSubTitleCell but the top line is 1pt, drawn by NlrBtNObBorder, which
        // separates one block of the form from the one above.
        PdfPCell cell = new PdfPCell(new Phrase(text, getB8RFont()));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new NlrBtNObBorder());
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setFixedHeight(13f);
        cell.setPaddingLeft(5f);
        cell.setPaddingRight(5f);
        cell.setColspan(colspan);
        cell.setRowspan(1);
        return cell;
    }

    /**
     * (內容) 儲存格格式 + 高度固定 17
     */
    private static PdfPCell createLT17HValueCell(String text, int colspan, int rawspan) {
        // Fixing the height at 17pt keeps rows uniform whatever the text length.
        PdfPCell cell = createLTValueCell(text, colspan, rawspan);
        cell.setFixedHeight(17f);
        return cell;
    }

    /**
     * (內容) 儲存格格式 + 高度固定 77
     */
    private static PdfPCell createLT77HValueCell(String text, int colspan, int rawspan) {
        // Unlike createLTValueCell, the text goes in through addElement, so the paragraph itself
        // supplies the wrapping and leading.
        Paragraph paragraph = new Paragraph(text, getB10MFont());
        PdfPCell cell = new PdfPCell();
        cell.addElement(paragraph);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[] {Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colspan);
        cell.setRowspan(rawspan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setPaddingLeft(5f);
        cell.setPaddingRight(5f);
        cell.setFixedHeight(77f);
        return cell;
    }

    /**
     * (內容) 儲存格格式 + 高度固定 333
     */
    private static PdfPCell createLT333HValueCell(String text, int colspan, int rawspan) {
        Paragraph paragraph = new Paragraph(text, getB10MFont());
        PdfPCell cell = new PdfPCell();
        cell.addElement(paragraph);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[] {Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colspan);
        cell.setRowspan(rawspan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setPaddingLeft(5f);
        cell.setPaddingRight(5f);
        cell.setFixedHeight(333f);
        return cell;
    }

    /**
     * (內容) 儲存格格式
     */
    private static PdfPCell createLTValueCell(String text, int colspan, int rawspan) {
        // Adds alignment and 5pt side padding to the base cell; shared by every 17pt value cell.
        PdfPCell cell = createBaseValueCell(text, colspan, rawspan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setPaddingLeft(5f);
        cell.setPaddingRight(5f);
        return cell;
    }

    /**
     * (內容) 儲存格格式
     */
    private static PdfPCell createBaseValueCell(String text, int colspan, int rawspan) {
        // Left, bottom and right lines come from SolidBorder at 0.5pt; the top is left to the
        // heading cell above.
        PdfPCell cell = new PdfPCell(new Phrase(text, getB10MFont()));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[] {Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colspan);
        cell.setRowspan(rawspan);
        return cell;
    }

    /**
     * [內容 SP] 儲存格格式 + 高度固定 42
     */
    private static PdfPCell createC43HValueCell(String text, int colspan, int rawspan) {
        // Centred 16pt text with a 42pt fixed height; used for the footer's value row.
        PdfPCell cell = new PdfPCell(new Phrase(text, getB16MFont()));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[] {Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colspan);
        cell.setRowspan(rawspan);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setFixedHeight(42f);
        return cell;
    }

    /**
     * [內容 SP] 儲存格格式 + 高度固定 43
     */
    private static PdfPCell createC43HValueCell(Image image, int colspan, int rawspan) {
        // The image is handed straight to the cell constructor, and the row is fixed at 43pt.
        PdfPCell cell = new PdfPCell(image);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setBorderColor(COLOR_BLACK);
        cell.setCellEvent(new SolidBorder(new int[] {Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colspan);
        cell.setRowspan(rawspan);
        cell.setFixedHeight(43f);
        return cell;
    }

    /**
     * One attachment frame: a title and exactly four image slots, any of which may be null; the
     * placeholder built in createImageTable has a null array instead.
     */
    private static class ImageTableData {
        private String title;
        private byte[][] arrImage;

        /**
         * Used only for the empty placeholder block in createImageTable; create uses the
         * no-argument constructor and the setters.
         */
        private ImageTableData(String title, byte[][] arrImage) {
            this.title = title;
            this.arrImage = arrImage;
        }

        private ImageTableData() {
            super();
        }

        private String getTitle() {
            return title;
        }

        private void setTitle(String title) {
            this.title = title;
        }

        private byte[][] getArrImage() {
            return arrImage;
        }

        private void setArrImage(byte[][] arrImage) {
            this.arrImage = arrImage;
        }
    }

    /**
     * 影像表格標題
     */
    private static PdfPTable createImageHeader(RepairFormPdfParams params) {
        // Same three-column layout as the last header row: blank, centred attachment title,
        // right-aligned repair number, but 42pt high.
        PdfPTable table = new PdfPTable(new float[]{1, 1, 1});
        table.setWidthPercentage(100f);

        PdfPCell cell = new PdfPCell(new Phrase(""));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(42f);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(params.getImageAttach(), getB12MFont()));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setPaddingBottom(6.0f);
        cell.setFixedHeight(42f);
        table.addCell(cell);

        Chunk uuidRedLeft = new Chunk(String.format("%s：", params.getRepairNumber()), getB10LFont());
        Chunk uuidRedRight = new Chunk(params.getRepairNumberValue(), getR10LFont());
        Paragraph paragraph = new Paragraph();
        paragraph.add(uuidRedLeft);
        paragraph.add(uuidRedRight);

        cell = new PdfPCell(paragraph);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setPaddingBottom(6.0f);
        cell.setFixedHeight(42f);
        table.addCell(cell);

        return table;
    }

    /**
     * 影像表格
     */
    private static PdfPTable createImageTable(ImageTableData data) throws IOException, BadElementException {
        // The placeholder has a null image array, so getArrImage()[i] throws below and all four
        // slots become empty gray boxes under a blank title bar.
        if (data == null) {
            data = new ImageTableData("", null);
        }

        // A one-column outer table; the 570 width is relative, and setWidthPercentage(100) makes
        // it fill the usable page width.
        PdfPTable totalTable = new PdfPTable(new float[]{570});
        totalTable.setWidthPercentage(100);

        // Title
        PdfPCell cell = new PdfPCell(new Phrase(data.getTitle(), getB10RFont()));
        cell.setBackgroundColor(new BaseColor(216, 216, 216));
        cell.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPTable.ALIGN_MIDDLE);
        cell.setBorderWidth(0.5f);
        cell.setBorderColor(new BaseColor(151, 151, 151));
        cell.setFixedHeight(20f);
        totalTable.addCell(cell);

        // Four cells added to a two-column table wrap into two rows, giving the 2x2 grid.
        PdfPTable imageTable = new PdfPTable(new float[]{1, 1});
        imageTable.setWidthPercentage(100f);

        for (int i = 0; i < 4; i++) {
            PdfPTable imageOutsideTable = new PdfPTable(new float[]{280});
            imageOutsideTable.setWidthPercentage(100f);

            // Image
            try {
                // Any exception here, whether from indexing a null array or from getInstance on a
                // null or undecodable slot, falls through to an empty cell so one bad image never
                // aborts the page.
                Image image = Image.getInstance(data.getArrImage()[i]);
                // Stretched to exactly 280x175 regardless of aspect ratio, matching the 175pt
                // fixed cell height.
                image.scaleAbsolute(280f, 175f);
                cell = new PdfPCell(image);
            } catch (Exception e) {
                // The empty cell still gets the gray fill, border and fixed height below, so
                // missing images keep the grid shape.
                cell = new PdfPCell(new Phrase(""));
            }
            cell.setBackgroundColor(new BaseColor(240, 240, 240));
            cell.setBorderWidth(1f);
            cell.setBorderColor(new BaseColor(151, 151, 151));
            cell.setFixedHeight(175f);
            imageOutsideTable.addCell(cell);

            // Image
            cell = new PdfPCell(imageOutsideTable);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPaddingLeft(1f);
            cell.setPaddingRight(1f);
            cell.setPaddingTop(1f);
            cell.setPaddingBottom(1f);
            imageTable.addCell(cell);
        }

        // Session (2 Rows with 2 Columns)
        cell = new PdfPCell(imageTable);
        cell.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPTable.ALIGN_MIDDLE);
        cell.setPaddingLeft(3f);
        cell.setPaddingRight(3f);
        cell.setPaddingTop(7f);
        cell.setPaddingBottom(7f);
        cell.setBorderWidth(0.5f);
        cell.setBorderColor(new BaseColor(151, 151, 151));
        // Two 175pt rows each padded 1pt top and bottom (354) plus the 7pt top and bottom padding
        // (368) fit inside this 370pt box.
        cell.setFixedHeight(370f);
        totalTable.addCell(cell);

        return totalTable;
    }

    /**
     * Each getter calls getFont afresh, so every cell gets its own Font object built from the path
     * constants above.
     */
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
     * Never returns null: either the embedded TTF font or, if loading it throws, an
     * undefined-family font with the same size and color.
     */
    private static Font getFont(BaseColor color, float fontSize, String fontSrc) {
        Font font = null;
        try {
            // IDENTITY_H with EMBEDDED embeds the font's glyphs so the Chinese labels render in
            // any viewer; fontSrc is passed to iText as a path string.
            BaseFont bfChinese = BaseFont.createFont(fontSrc, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            font = new Font(bfChinese, fontSize, Font.UNDEFINED, color);
        } catch (Exception e) {
            // Swallowed...
        }

        // Reached whenever createFont threw, since the exception is caught and ignored above.
        if (font == null) {
            font = new Font(Font.FontFamily.UNDEFINED, fontSize, Font.UNDEFINED, color);
        }

        return font;
    }

    /**
     * A stroke-style hook applied to a content byte before a line is drawn; the two border events
     * combine a normal and a bold implementation.
     */
    interface LineDash {

        void applyLineDash(PdfContentByte pcb);

    }

    /**
     * 0.5pt dark stroke, matching the width CustomBorder uses.
     */
    private static class SolidLine implements LineDash {

        @Override
        public void applyLineDash(PdfContentByte pcb) {
            pcb.setLineWidth(0.5f);
            pcb.setColorStroke(COLOR_BLACK);
        }

    }

    /**
     * 1pt dark stroke, used only for top lines.
     */
    private static class SolidBoldLine implements LineDash {

        @Override
        public void applyLineDash(PdfContentByte pcb) {
            pcb.setLineWidth(1f);
            pcb.setColorStroke(COLOR_BLACK);
        }

    }

    /**
     * Draws all four edges of a cell: a bold top and normal bottom, right and left.
     */
    private static class NlrbBtBorder implements PdfPCellEvent {

        private LineDash normalLine = new SolidLine(); // 一般線
        private LineDash boldLine = new SolidBoldLine(); // 粗線

        public NlrbBtBorder() {
            super();
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            // Drawing on the line canvas puts the strokes above the cell backgrounds, so the gray
            // title fill does not cover them.
            PdfContentByte pcb = canvases[PdfPTable.LINECANVAS];

            // Line Top Middle
            pcb.saveState();
            boldLine.applyLineDash(pcb);
            // The bold top is inset 0.25pt at each end, half the normal stroke width; each edge is
            // wrapped in saveState/restoreState so its width and color do not leak into the next
            // stroke on the shared canvas.
            pcb.moveTo(position.getRight() - 0.25f, position.getTop());
            pcb.lineTo(position.getLeft() + 0.25f, position.getTop());
            pcb.stroke();
            pcb.restoreState();

            // Line Bottom
            pcb.saveState();
            normalLine.applyLineDash(pcb);
            pcb.moveTo(position.getRight(), position.getBottom());
            pcb.lineTo(position.getLeft(), position.getBottom());
            pcb.stroke();
            pcb.restoreState();

            // Line Right
            pcb.saveState();
            normalLine.applyLineDash(pcb);
            pcb.moveTo(position.getRight(), position.getTop());
            pcb.lineTo(position.getRight(), position.getBottom());
            pcb.stroke();
            pcb.restoreState();

            // Line Left
            pcb.saveState();
            normalLine.applyLineDash(pcb);
            pcb.moveTo(position.getLeft(), position.getTop());
            pcb.lineTo(position.getLeft(), position.getBottom());
            pcb.stroke();
            pcb.restoreState();
        }

    }

    /**
     * Same as NlrbBtBorder without the bottom edge, so the value cell below supplies that side.
     */
    private static class NlrBtNObBorder implements PdfPCellEvent {

        private LineDash normalLine = new SolidLine(); // 一般線
        private LineDash boldLine = new SolidBoldLine(); // 粗線

        public NlrBtNObBorder() {
            super();
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            PdfContentByte pcb = canvases[PdfPTable.LINECANVAS];

            // Line Top
            pcb.saveState();
            boldLine.applyLineDash(pcb);
            pcb.moveTo(position.getRight() - 0.25f, position.getTop());
            pcb.lineTo(position.getLeft() + 0.25f, position.getTop());
            pcb.stroke();
            pcb.restoreState();

            // Line Right
            pcb.saveState();
            normalLine.applyLineDash(pcb);
            pcb.moveTo(position.getRight(), position.getTop());
            pcb.lineTo(position.getRight(), position.getBottom());
            pcb.stroke();
            pcb.restoreState();

            // Line Left
            pcb.saveState();
            normalLine.applyLineDash(pcb);
            pcb.moveTo(position.getLeft(), position.getTop());
            pcb.lineTo(position.getLeft(), position.getBottom());
            pcb.stroke();
            pcb.restoreState();
        }

    }

    /**
     * Draws the sides listed in borders with a single 0.5pt dark stroke; subclasses can change the
     * dash through setLineDash.
     */
    private static abstract class CustomBorder implements PdfPCellEvent {

        /**
         * Each entry is tested as a bit mask, so one entry may combine sides (Rectangle.LEFT |
         * Rectangle.TOP); a side listed twice is drawn twice.
         */
        private int[] borders;

        CustomBorder(int[] borders) {
            this.borders = borders;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] pcbs) {
            // As in the other events, the line canvas keeps the strokes above background fills.
            final PdfContentByte pcb = pcbs[PdfPTable.LINECANVAS];

            pcb.saveState();
            pcb.setLineWidth(0.5f);

            pcb.setColorStroke(COLOR_BLACK);

            // Called after width and color are set, so a subclass can also override those, not
            // only the dash.
            setLineDash(pcb);

            // All requested segments are collected into one path and stroked once at the end, so
            // they share one width and color.
            for (final int border : borders) {
                // Upper Border
                if ((border & Rectangle.TOP) == Rectangle.TOP) {
                    pcb.moveTo(position.getRight(), position.getTop());
                    pcb.lineTo(position.getLeft(), position.getTop());
                }

                // Lower Border
                if ((border & Rectangle.BOTTOM) == Rectangle.BOTTOM) {
                    pcb.moveTo(position.getRight(), position.getBottom());
                    pcb.lineTo(position.getLeft(), position.getBottom());

                }

                // Right Border
                if ((border & Rectangle.RIGHT) == Rectangle.RIGHT) {
                    pcb.moveTo(position.getRight(), position.getTop());
                    pcb.lineTo(position.getRight(), position.getBottom());
                }

                // Left Border
                if ((border & Rectangle.LEFT) == Rectangle.LEFT) {
                    pcb.moveTo(position.getLeft(), position.getTop());
                    pcb.lineTo(position.getLeft(), position.getBottom());
                }
            }

            // restoreState after the stroke undoes the width, color and dash set above for later
            // drawing on the canvas.
            pcb.stroke();
            pcb.restoreState();
        }

        /**
         * Called once per cell layout, inside the saved graphics state.
         */
        public abstract void setLineDash(PdfContentByte pcb);

    }

    /**
     * The border used by every subtitle and value cell: 0.5pt dark lines with no dash pattern.
     */
    private static class SolidBorder extends CustomBorder {

        SolidBorder(int[] borders) {
            super(borders);
        }

        /**
         * Left empty, so lines stay solid with the width and color set in CustomBorder.
         */
        @Override
        public void setLineDash(PdfContentByte cb) {
            // 不需要改變LineDash
        }

    }

}
