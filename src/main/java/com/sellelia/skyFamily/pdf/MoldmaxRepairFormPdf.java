/*
 * Builds a one-to-several-page A4 repair-form PDF with iText 5 from a RepairFormPdfParams object
 * and writes it to the given file. createPDF delegates to create, which adds a header, a customer
 * block, a service block and a signature footer as PdfPTable objects, in that order, to one
 * Document. If image attachments are switched on, create then packs the two image lists into
 * four-slot ImageTableData groups and lays out two groups per new page. The cell helpers share
 * fonts built on demand by getFont, and borders are drawn by the PdfPCellEvent classes rather than
 * by the cells' own borders. If any step throws, create closes the stream and deletes the partial
 * output file.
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
 * Holds only static helpers plus nested cell-event and data classes, so no instance is ever
 * created and no state is kept between calls.
 */
class MoldmaxRepairFormPdf {

    /**
     * Font files are loaded by path on every getFont call; if one cannot be loaded, getFont falls
     * back to a default font of the same size and color.
     */
    private static final String FONT_PING_FANG_TC_LIGHT = "assets/fonts/PingFang-TC-Light.ttf";
    private static final String FONT_PING_FANG_TC_MEDIUM = "assets/fonts/PingFang-TC-Medium.ttf";
    private static final String FONT_PING_FANG_TC_REGULAR = "assets/fonts/PingFang-TC-Regular.ttf";
    private static final float FONT_SIZE_16 = 16.0f;
    private static final float FONT_SIZE_12 = 12.0f;
    private static final float FONT_SIZE_10 = 10.0f;
    private static final float FONT_SIZE_8 = 8.0f;
    /**
     * Used only by getR10LFont, for the repair-number value in the page headers.
     */
    private static final BaseColor COLOR_RED = new BaseColor(208, 2, 27);
    /**
     * The shared text and line color, a dark gray of RGB 74, 74, 74, used by every font getter
     * except getR10LFont and by every border drawer.
     */
    private static final BaseColor COLOR_BLACK = new BaseColor(74, 74, 74);
    /**
     * Fill of the rotated-label title cells on the left of the customer and service blocks.
     */
    private static final BaseColor COLOR_DEEP_GRAY = new BaseColor(210, 210, 210);

    /**
     * 產生PDF檔案。
     *
     * @param output PDF檔案
     * @param data   報修單資料
     * @return PDF檔案
     * @throws IOException       檔案存在錯誤
     * @throws DocumentException 文件錯誤
     */
    static File createPDF(File output, RepairFormPdfParams data) throws IOException, DocumentException {
        // The file returned is the same File passed in, now holding the finished PDF.
        create(output, data);
        return output;
    }

    private static void create(File output, RepairFormPdfParams data) throws IOException, DocumentException {

        //A4 sides: 595 x 842, / 297 x 421
        Rectangle a4 = new Rectangle(PageSize.A4);
        // White is set as the page rectangle's background color.
        a4.setBackgroundColor(BaseColor.WHITE);
        // Left margin 13 pt, right 12 pt, top and bottom 0, so the fixed-height tables start at
        // the very top of the page.
        Document doc = new Document(a4, 13, 12, 0, 0);

        // Opened before the try so the finally block can always reach it; a failure here throws
        // before anything needs cleaning up.
        FileOutputStream stream = new FileOutputStream(output);
        // Set to true only after doc.close() returns, so the finally block can tell whether any
        // earlier step threw.
        boolean completed = false;
        try {
        // The writer must be attached before doc.open(); otherwise the added tables would have no
        // PdfWriter to output them.
        PdfWriter.getInstance(doc, stream);
        doc.open();

        //Content Header
        doc.add(createHeader(data));

        //Content Body
        doc.add(createCustomerInformation(data));

        //Content Body
        doc.add(createServiceInformation(data));

        //Content Footer
        doc.add(createFooter(data));

        //Content ImageAttach
        if (data.isShowImageAttach()) {
            //Calc ImageTable count
            int countTbClass1 = (int) Math.ceil((float) data.getImageListClass1().size() / 4);
            // Each table holds four images, so the count is the list size divided by four, rounded
            // up; 9 images give ceil(2.25) = 3 tables and an empty list gives 0.
            int countTbClass2 = (int) Math.ceil((float) data.getImageListClass2().size() / 4);
            // Two tables fit on one page, so pages = ceil((class-1 tables + class-2 tables) / 2);
            // with 3 and 1 tables that is ceil(4 / 2) = 2 pages, and with 3 and 0 it is ceil(1.5)
            // = 2.
            int countTbSum = (int) Math.ceil((float) (countTbClass1 + countTbClass2) / 2);

            // With both lists empty no attachment page is added, even when isShowImageAttach is
            // true.
            if (countTbSum > 0) {
                // Class-1 groups come first and class-2 groups follow in one flat list, so a
                // class-2 table can share a page with the last class-1 table.
                List<ImageTableData> tabPageData = new ArrayList<>();

                // 添加大類別1
                for (int i = 0; i < countTbClass1; i++) {
                    ImageTableData tbData = new ImageTableData();
                    // One slot per image cell in createImageTable; slots left null become empty
                    // gray cells.
                    byte[][] arrImage = new byte[4][];

                    //一張圖表四個欄位
                    for (int j = 0; j < 4; j++) {
                        // Table i takes images 4i to 4i+3; with 9 images, table 2 asks for indices
                        // 8 to 11 and gets only index 8.
                        int imageIndex = 4 * i + j;
                        try {
                            // An index past the list end throws IndexOutOfBoundsException, which
                            // is caught and stored as null, padding the last table of a class.
                            arrImage[j] = data.getImageListClass1().get(imageIndex);
                        } catch (IndexOutOfBoundsException e) {
                            arrImage[j] = null;
                        }
                    }

                    //Init ImageData Object
                    tbData.setTitle(data.getImageListTitle1());
                    // Every table of a class carries the same title, so a class spread over
                    // several tables shows its title on each.
                    tbData.setArrImage(arrImage);
                    tabPageData.add(tbData);
                }

                // 添加大類別2
                for (int i = 0; i < countTbClass2; i++) {
                    ImageTableData tbData = new ImageTableData();
                    byte[][] arrImage = new byte[4][];

                    //一張圖表四個欄位
                    for (int j = 0; j < 4; j++) {
                        int imageIndex = 4 * i + j;
                        try {
                            // Same four-slot padding as class 1, applied to the second image list.
                            arrImage[j] = data.getImageListClass2().get(imageIndex);
                        } catch (IndexOutOfBoundsException e) {
                            arrImage[j] = null;
                        }
                    }

                    //Init ImageData Object
                    tbData.setTitle(data.getImageListTitle2());
                    // The class-2 title is used for all class-2 tables.
                    tbData.setArrImage(arrImage);
                    tabPageData.add(tbData);
                }

                //每頁圖表數量
                doc.setMargins(13, 12, 0, 0);
                for (int i = 1; i <= countTbSum; i++) {
                    // Starts a fresh page for each pair, so the form pages before it are never
                    // shared with attachments.
                    doc.newPage();

                    // Each attachment page repeats the title and repair number, using 42 pt of
                    // height; 42 + 2 × (20 + 370) = 822 pt of fixed heights leaves room for two
                    // tables on the 842 pt A4 page.
                    doc.add(createImageHeader(data));

                    // Table 1
                    doc.add(createImageTable(tabPageData.get((i - 1) * 2)));

                    // Table 2
                    try {
                        // Page i shows list entries 2(i-1) and 2(i-1)+1; when the total number of
                        // tables is odd, the second index of the last page is past the end.
                        doc.add(createImageTable(tabPageData.get(((i - 1) * 2) + 1)));
                    } catch (IndexOutOfBoundsException e) {
                        // Fills the missing slot with a blank table of the same size so the last
                        // page keeps the same layout.
                        doc.add(createImageTable(null));
                    }
                }
            }
        }

        // Writes out the PDF; the success path leaves closing the stream to this call and does not
        // close it itself.
        doc.close();
        completed = true;
        } finally {
            // Runs only when a step above threw, so the exception still propagates after cleanup.
            if (!completed) {
                try {
                    // A failure to close is dropped so it cannot replace the exception already on
                    // its way out.
                    stream.close();
                } catch (IOException ignored) {
                    // keep the original exception
                }
                // Removes the half-written file so a caller never finds a truncated PDF at the
                // output path.
                output.delete();
            }
        }
    }

    /**
     * Lays out four rows in three equal columns: the logo and two contact rows each span all
     * three, then the last row holds an empty cell, the form title and the repair number.
     */
    private static PdfPTable createHeader(RepairFormPdfParams data) throws DocumentException, IOException {
        PdfPTable table = new PdfPTable(3);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{1, 1, 1});

        // LOGO圖片
        Image logo = null;
        // A null logo leaves an empty 39 pt cell, so the contact lines stay at the same height on
        // the page.
        if (data.getLogo() != null) {
            logo = Image.getInstance(data.getLogo());
            float height = 30.0f;         //custom height pt
            // Scales the logo to 30 pt high and keeps its aspect ratio, rounding the width up; a
            // 200 × 50 image becomes ceil(200 × 30 / 50) = 120 pt wide.
            float width = (float) Math.ceil(logo.getWidth() * height / logo.getHeight());
            logo.scaleAbsolute(width, height);
            logo.setAlignment(Element.ALIGN_BOTTOM);
        }

        PdfPCell logoCell = (logo != null) ? new PdfPCell(logo) : new PdfPCell();
        logoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        logoCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        logoCell.setBorder(PdfPCell.NO_BORDER);
        logoCell.setColspan(3);
        logoCell.setFixedHeight(39);
        table.addCell(logoCell);

        // The wide spaces between the fields are full-width characters; String.format prints the
        // text "null" for any null value.
        String contactFormat = "TEL： %s　　FAX： %s　　Email： %s";
        PdfPCell infoCell = new PdfPCell(new Phrase(String.format(contactFormat,
                data.getCompanyTel(), data.getCompanyFax(), data.getCompanyEmail()), getB8RFont()));
        infoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        infoCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        infoCell.setBorder(PdfPCell.NO_BORDER);
        infoCell.setColspan(3);
        infoCell.setFixedHeight(12);
        table.addCell(infoCell);

        // The address follows the URL on the same 12 pt line.
        String addressFormat = "網址： %s　　%s";
        PdfPCell addressCell = new PdfPCell(new Phrase(String.format(addressFormat,
                data.getCompanyUrl(), data.getCompanyAddress()), getB8RFont()));
        addressCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        addressCell.setVerticalAlignment(Element.ALIGN_TOP);
        addressCell.setBorder(PdfPCell.NO_BORDER);
        addressCell.setColspan(3);
        addressCell.setFixedHeight(12);
        table.addCell(addressCell);

        // Empty field
        PdfPCell titleCellEmpty = new PdfPCell(new Phrase(""));
        titleCellEmpty.setBorder(PdfPCell.NO_BORDER);
        titleCellEmpty.setFixedHeight(26);
        table.addCell(titleCellEmpty);

        PdfPCell titleCell = new PdfPCell(new Phrase(data.getForm(), getB12MFont()));
        titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        titleCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        titleCell.setBorder(PdfPCell.NO_BORDER);
        titleCell.setFixedHeight(26);
        // The bottom padding of 6 pt matches the repair-number cell so both texts share one
        // baseline area in the 26 pt row.
        titleCell.setPaddingBottom(6);
        table.addCell(titleCell);

        // The label is drawn in the 10 pt light font and the value after it in the same size in
        // red, joined in one Paragraph.
        Chunk chunkBlack = new Chunk(data.getRepairNumber() + "：", getB10LFont());
        Chunk chunkRed = new Chunk(data.getRepairNumberValue(), getR10LFont());
        Paragraph serialNumber = new Paragraph();
        serialNumber.add(chunkBlack);
        serialNumber.add(chunkRed);

        PdfPCell repairNumberValueCell = new PdfPCell(serialNumber);
        repairNumberValueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        repairNumberValueCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        repairNumberValueCell.setBorder(PdfPCell.NO_BORDER);
        repairNumberValueCell.setPaddingBottom(6);
        repairNumberValueCell.setFixedHeight(26);
        table.addCell(repairNumberValueCell);

        return table;
    }

    /**
     * Builds a two-row, five-column block: a row of labels and a row of 42–43 pt value cells.
     */
    private static PdfPTable createFooter(RepairFormPdfParams data) throws DocumentException, IOException {
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);
        // Widths are relative: the signature column gets 6 of the 19 units, about a third of the
        // page width.
        table.setWidths(new float[]{3.3f, 3.3f, 3.4f, 6, 3});

        // Sub title
        table.addCell(
                createTestSubTitleCell(data.getSigned(), 1));
        table.addCell(
                createTestSubTitleCell(data.getPerson(), 1));
        table.addCell(
                createTestSubTitleCell(data.getScores(), 1));
        table.addCell(
                createTestSubTitleCell(data.getSignature(), 1));
        table.addCell(
                createTestSubTitleCell(data.getSatisfaction(), 1));

        // blank cell
        table.addCell(
                createC43HValueCell("", 1, 1));
        table.addCell(
                createC43HValueCell("", 1, 1));
        table.addCell(
                createC43HValueCell(data.getScoresValue(), 1, 1));

        // Set signature
        if (data.getImageSignature() != null) {
            // Any image format iText can read from the bytes is accepted; a byte array it cannot
            // read throws out of createFooter and so out of create.
            Image signaturePic = Image.getInstance(data.getImageSignature());
            signaturePic.setScaleToFitHeight(true);
            table.addCell(
                    createC43HValueCell(signaturePic, 1, 1));
        } else {
            // A blank cell keeps the five-column row complete when there is no signature image.
            table.addCell(
                    createC43HValueCell("", 1, 1));
        }

        table.addCell(
                createC43HValueCell(data.getSatisfactionValue(), 1, 1));

        return table;
    }

    /**
     * The first column holds a title cell spanning eight rows; the other four columns take eight
     * rows alternating label and value cells.
     */
    private static PdfPTable createCustomerInformation(RepairFormPdfParams data) throws DocumentException {
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);
        // 30 + 4 × 135.75 = 573 units, used only as relative widths since the table fills 100% of
        // the text width.
        table.setWidths(new float[]{30.0f, 135.75f, 135.75f, 135.75f, 135.75f});

        // Content Title
        PdfPCell titleCell = createTitleCell(data.getCustomerInformation(), 8);
        titleCell.setFixedHeight(117);
        table.addCell(titleCell);

        // Sub title
        table.addCell(
                createSubTitleCell(data.getRepairDate(), 1));
        table.addCell(
                createSubTitleCell(data.getArea(), 1));
        table.addCell(
                createSubTitleCell(data.getProduct(), 1));
        table.addCell(
                createSubTitleCell(data.getProductSerial(), 1));

        // Sub title Value
        table.addCell(
                createLT17HValueCell(data.getRepairDateValue(), 1, 1));
        table.addCell(
                createLT17HValueCell(data.getAreaValue(), 1, 1));
        table.addCell(
                createLT17HValueCell(data.getProductValue(), 1, 1));
        table.addCell(
                createLT17HValueCell(data.getProductSerialValue(), 1, 1));

        // Sub title
        table.addCell(
                createSubTitleCell(data.getCompany(), 3));
        table.addCell(
                createSubTitleCell(data.getUniformNumber(), 1));

        // Sub title Value
        table.addCell(
                createLT17HValueCell(data.getCompanyValue(), 3, 1));
        table.addCell(
                createLT17HValueCell(data.getUniformNumberValue(), 1, 1));

        // Sub title
        table.addCell(createSubTitleCell(data.getFactory(), 1));
        table.addCell(createSubTitleCell(data.getAddress(), 2));
        table.addCell(createSubTitleCell(data.getWarranty(), 1));

        // Sub title Value
        table.addCell(createLT17HValueCell(data.getFactoryValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getAddressValue(), 2, 1));
        table.addCell(createLT17HValueCell(data.getWarrantyValue(), 1, 1));

        // Sub title
        table.addCell(createSubTitleCell(data.getContact(), 1));
        table.addCell(createSubTitleCell(data.getWorkPhone(), 1));
        table.addCell(createSubTitleCell(data.getCellPhone(), 1));
        table.addCell(createSubTitleCell(data.getEmail(), 1));

        // Sub title Value
        table.addCell(createLT17HValueCell(data.getContactValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getWorkPhoneValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getCellPhoneValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getEmailValue(), 1, 1));

        return table;
    }

    /**
     * Same left title column as the customer block, with twelve rows to its right: six label rows,
     * each followed by its value row.
     */
    private static PdfPTable createServiceInformation(RepairFormPdfParams data) throws DocumentException {
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{30.0f, 135.75f, 135.75f, 135.75f, 135.75f});

        // Content Title
        PdfPCell titleCell = createTestTitleCell(data.getServiceInformation(), 12);
        titleCell.setFixedHeight(238);
        table.addCell(titleCell);

        // Title 1 + Title 1 value
        table.addCell(createTestSubTitleCell(data.getServiceType(), 4));
        table.addCell(createLT17HValueCell(data.getServiceTypeValue(), 4, 1));

        // Sub title 1
        table.addCell(createSubTitleCell(data.getFixUser(), 1));
        table.addCell(createSubTitleCell(data.getInTeamWorker(), 1));
        table.addCell(createSubTitleCell(data.getExTeamWorker(), 1));
        table.addCell(createSubTitleCell(data.getVendor(), 1));

        // Sub title 1 value
        table.addCell(createLT17HValueCell(data.getFixUserValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getInTeamWorkerValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getExTeamWorkerValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getVendorValue(), 1, 1));

        // Sub title 2
        table.addCell(createSubTitleCell(data.getAssignedDate(), 1));
        table.addCell(createSubTitleCell(data.getStartDate(), 1));
        table.addCell(createSubTitleCell(data.getArrivalDate(), 1));
        table.addCell(createSubTitleCell(data.getLeaveDate(), 1));

        // Sub title 2 value
        table.addCell(createLT17HValueCell(data.getAssignedDateValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getStartDateValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getArrivalDateValue(), 1, 1));
        table.addCell(createLT17HValueCell(data.getLeaveDateValue(), 1, 1));

        // Sub title 3
        table.addCell(createSubTitleCell(data.getIssueType(), 2));
        table.addCell(createSubTitleCell(data.getJudge(), 2));

        // Sub title 3 value
        table.addCell(createLT17HValueCell(data.getIssueTypeValue(), 2, 1));
        table.addCell(createLT17HValueCell(data.getJudgeValue(), 2, 1));

        // Sub title 4
        table.addCell(createSubTitleCell(data.getIssueDescription(), 2));
        table.addCell(createSubTitleCell(data.getSolutionDescription(), 2));

        // Sub title 4 value
        table.addCell(createLT333HValueCell(data.getIssueDescriptionValue(), 2, 1));
        table.addCell(createLT333HValueCell(data.getSolutionDescriptionValue(), 2, 1));

        // Sub title 5
        table.addCell(createSubTitleCell(data.getRemark(), 4));
        // The remark row spans all four columns at 77 pt.
        table.addCell(createLT77HValueCell(data.getRemarkValue(), 4, 1));

        return table;
    }

    /**
     * Draws all four borders itself at 0.5 pt; the title spans rowSpan rows in one column.
     */
    private static PdfPCell createTitleCell(String title, int rowSpan) {
        PdfPCell cell = new PdfPCell(new Phrase(title, getB10MFont()));
        cell.setBackgroundColor(COLOR_DEEP_GRAY);
        cell.setBorderWidth(0.5f);
        cell.setBorderColor(COLOR_BLACK);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPadding(10);
        cell.setColspan(1);
        cell.setRowspan(rowSpan);
        return cell;
    }

    /**
     * Same look as createTitleCell, but the border comes from NlrbBtBorder, which makes the top
     * edge bold.
     */
    private static PdfPCell createTestTitleCell(String title, int rowSpan) {
        PdfPCell cell = new PdfPCell(new Phrase(title, getB10MFont()));
        cell.setBackgroundColor(COLOR_DEEP_GRAY);
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setCellEvent(new NlrbBtBorder());
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPadding(10);
        cell.setColspan(1);
        cell.setRowspan(rowSpan);
        return cell;
    }

    /**
     * Fixed at 13 pt, so a label longer than one line at 8 pt is cut off.
     */
    private static PdfPCell createSubTitleCell(String qString, int colSpan) {
        PdfPCell subTitleCell = new PdfPCell(new Phrase(qString, getB8RFont()));
        subTitleCell.setBorder(PdfPCell.NO_BORDER);
        // No bottom edge: the value cell below draws the line between them.
        subTitleCell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.TOP, Rectangle.RIGHT}));
        subTitleCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        subTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        subTitleCell.setFixedHeight(13);
        subTitleCell.setPaddingLeft(5);
        subTitleCell.setPaddingRight(5);
        subTitleCell.setColspan(colSpan);
        subTitleCell.setRowspan(1);
        return subTitleCell;
    }

    /**
     * Used where a block starts, since NlrBtNObBorder draws a bold top edge instead of the normal
     * one.
     */
    private static PdfPCell createTestSubTitleCell(String qString, int colSpan) {
        PdfPCell subTitleCell = new PdfPCell(new Phrase(qString, getB8RFont()));
        subTitleCell.setBorder(PdfPCell.NO_BORDER);
        subTitleCell.setCellEvent(new NlrBtNObBorder());
        subTitleCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        subTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        subTitleCell.setFixedHeight(13);
        subTitleCell.setPaddingLeft(5);
        subTitleCell.setPaddingRight(5);
        subTitleCell.setColspan(colSpan);
        subTitleCell.setRowspan(1);
        return subTitleCell;
    }

    /**
     * Single-line value cell of 17 pt built on createLTValueCell.
     */
    private static PdfPCell createLT17HValueCell(String qString, int colSpan, int rowSpan) {
        PdfPCell cell = createLTValueCell(qString, colSpan, rowSpan);
        cell.setFixedHeight(17);
        return cell;
    }

    private static PdfPCell createLT77HValueCell(String qString, int colSpan, int rowSpan) {
        // Adding the paragraph through addElement puts the cell in iText's composite mode, where
        // the paragraph's own font and leading lay out multi-line text.
        Paragraph paragraph = new Paragraph(qString, getB10MFont());

        PdfPCell cell = new PdfPCell();
        cell.addElement(paragraph);
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colSpan);
        cell.setRowspan(rowSpan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setPaddingLeft(5);
        cell.setPaddingRight(5);
        // Remark text beyond 77 pt of height is not shown.
        cell.setFixedHeight(77);
        return cell;
    }

    private static PdfPCell createLT333HValueCell(String qString, int colSpan, int rowSpan) {
        // Same construction as createLT77HValueCell with a height of 333 pt.
        Paragraph paragraph = new Paragraph(qString, getB10MFont());

        PdfPCell cell = new PdfPCell();
        cell.addElement(paragraph);
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colSpan);
        cell.setRowspan(rowSpan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setPaddingLeft(5);
        cell.setPaddingRight(5);
        cell.setFixedHeight(333);
        return cell;
    }

    /**
     * Adds left/top alignment and 5 pt side padding to the base cell; the caller sets the height.
     */
    private static PdfPCell createLTValueCell(String qString, int colSpan, int rowSpan) {
        PdfPCell cell = createBaseValueCell(qString, colSpan, rowSpan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setPaddingLeft(5);
        cell.setPaddingRight(5);
        return cell;
    }

    /**
     * Base for the single-line value cells: medium 10 pt text with left, bottom and right edges
     * drawn by SolidBorder.
     */
    private static PdfPCell createBaseValueCell(String qString, int colSpan, int rowSpan) {
        PdfPCell cell = new PdfPCell(new Phrase(qString, getB10MFont()));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colSpan);
        cell.setRowspan(rowSpan);
        return cell;
    }

    /**
     * Text value for the footer, centered in 16 pt medium type in a 42 pt high cell.
     */
    private static PdfPCell createC43HValueCell(String qString, int colSpan, int rowSpan) {
        PdfPCell cell = new PdfPCell(new Phrase(qString, getB16MFont()));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colSpan);
        cell.setRowspan(rowSpan);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setFixedHeight(42);
        return cell;
    }

    /**
     * Image value for the footer, in a 43 pt high cell; the border color set here is not used
     * while NO_BORDER is set, since SolidBorder draws the lines.
     */
    private static PdfPCell createC43HValueCell(Image signaturePic, int colSpan, int rowSpan) {
        PdfPCell cell = new PdfPCell(signaturePic);
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setBorderColor(COLOR_BLACK);
        cell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.BOTTOM, Rectangle.RIGHT}));
        cell.setColspan(colSpan);
        cell.setRowspan(rowSpan);
        cell.setFixedHeight(43);
        return cell;
    }

    /**
     * Three equal columns, 42 pt high: an empty cell, the attachment title in the middle, and the
     * repair number on the right, as in the form header.
     */
    private static PdfPTable createImageHeader(RepairFormPdfParams data) {
        PdfPTable table = new PdfPTable(new float[]{1, 1, 1});
        table.setWidthPercentage(100);

        PdfPCell titleCellEmpty = new PdfPCell(new Phrase(""));
        titleCellEmpty.setBorder(PdfPCell.NO_BORDER);
        titleCellEmpty.setFixedHeight(42);
        table.addCell(titleCellEmpty);

        PdfPCell titleCell = new PdfPCell(new Phrase(data.getImageAttach(), getB12MFont()));
        titleCell.setBorder(PdfPCell.NO_BORDER);
        titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        titleCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        titleCell.setPaddingBottom(6);
        titleCell.setFixedHeight(42);
        table.addCell(titleCell);

        Chunk chunkBlack = new Chunk(String.format("%s：", data.getRepairNumber()), getB10LFont());
        Chunk chunkRed = new Chunk(data.getRepairNumberValue(), getR10LFont());
        Paragraph serialNumber = new Paragraph();
        serialNumber.add(chunkBlack);
        serialNumber.add(chunkRed);

        PdfPCell serialNumberCell = new PdfPCell(serialNumber);
        serialNumberCell.setBorder(PdfPCell.NO_BORDER);
        serialNumberCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        serialNumberCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        serialNumberCell.setPaddingBottom(6);
        serialNumberCell.setFixedHeight(42);
        table.addCell(serialNumberCell);

        return table;
    }

    /**
     * Builds one 390 pt block: a 20 pt title row over a 370 pt cell holding a 2 × 2 grid of image
     * cells.
     */
    private static PdfPTable createImageTable(ImageTableData data) throws IOException, BadElementException {

        //If data not set
        if (data == null) {
            // A null argument gives a blank title and no images, so the four cells below all end
            // up empty.
            data = new ImageTableData("", null);
        }

        PdfPTable table = new PdfPTable(new float[]{570});
        table.setWidthPercentage(100);

        PdfPCell titleCell = new PdfPCell(new Phrase(data.getTitle(), getB10RFont()));
        titleCell.setBackgroundColor(new BaseColor(216, 216, 216));
        titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        titleCell.setBorderWidth(0.5f);
        titleCell.setBorderColor(new BaseColor(151, 151, 151));
        titleCell.setFixedHeight(20);
        table.addCell(titleCell);

        // Two equal columns; four cells fill two rows.
        PdfPTable table2 = new PdfPTable(new float[]{1, 1});
        table2.setWidthPercentage(100);
        for (int i = 0; i < 4; i++) {
            //create imgTable
            PdfPTable imgTable = new PdfPTable(new float[]{280});
            imgTable.setWidthPercentage(100);

            PdfPCell cell;
            try {
                // A null slot or null array makes this throw; the broad catch turns that, and any
                // unreadable image, into an empty cell.
                Image tmpImg = Image.getInstance(data.getArrImage()[i]);
                // Every image is stretched to exactly 280 × 175 pt, so its aspect ratio is not
                // kept.
                tmpImg.scaleAbsolute(280, 175);
                cell = new PdfPCell(tmpImg);
            } catch (Exception e) {
                cell = new PdfPCell(new Phrase(""));
            }
            cell.setBackgroundColor(new BaseColor(240, 240, 240));
            cell.setBorderWidth(1f);
            cell.setBorderColor(new BaseColor(151, 151, 151));
            cell.setFixedHeight(175);
            imgTable.addCell(cell);

            // Wrapping each image in its own one-cell table gives it the gray fill and 1 pt border
            // inside the 1 pt padding of the grid.
            PdfPCell imgCell = new PdfPCell(imgTable);
            imgCell.setBorder(PdfPCell.NO_BORDER);
            imgCell.setPaddingLeft(1);
            imgCell.setPaddingRight(1);
            imgCell.setPaddingTop(1);
            imgCell.setPaddingBottom(1);
            table2.addCell(imgCell);
        }

        PdfPCell table2Cell = new PdfPCell(table2);
        table2Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table2Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table2Cell.setPaddingLeft(3);
        table2Cell.setPaddingRight(3);
        table2Cell.setPaddingTop(7);
        table2Cell.setPaddingBottom(7);
        table2Cell.setBorderWidth(0.5f);
        table2Cell.setBorderColor(new BaseColor(151, 151, 151));
        // The 370 pt fits two 175 pt image rows plus the padding of the nested cells.
        table2Cell.setFixedHeight(370);

        table.addCell(table2Cell);

        return table;

    }

    /**
     * 16 pt medium, used only by the footer's text value cells.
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
     * Creates a new BaseFont from the file on each call; IDENTITY_H with embedding lets the form's
     * Chinese labels map to glyphs in the font.
     */
    private static Font getFont(BaseColor baseColor, float size, String fontPath) {
        Font font = null;
        try {
            // Any failure here, such as a missing font file, is swallowed, and the fallback below
            // is used instead.
            BaseFont baseFont = BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, true);
            font = new Font(baseFont, size, Font.UNDEFINED, baseColor);
        } catch (Exception exception) {
            //Todo: Use log
        }

        if (font == null) {
            // The fallback keeps the requested size and color, so layout sizes stay as designed
            // even without the font file.
            font = new Font(Font.FontFamily.UNDEFINED, size, Font.UNDEFINED, baseColor);
        }

        return font;
    }

    /**
     * One attachment table's worth of data: a title and four image slots, where a null slot means
     * an empty cell.
     */
    private static class ImageTableData {
        private String title;
        private byte[][] arrImage;

        private ImageTableData(String title, byte[][] arrImage) {
            this.title = title;
            // Keeps the given array itself, so later changes to it show up here.
            this.arrImage = arrImage;
        }

        /**
         * Used by create, which fills both fields through the setters.
         */
        private ImageTableData() {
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
     * Draws each edge of a cell as its own stroke: a bold top and normal bottom, right and left
     * lines.
     */
    private static class NlrbBtBorder implements PdfPCellEvent {
        private LineDash normalLine = new SolidLine();
        /**
         * A fresh pair of line styles per instance; createTestTitleCell makes one instance per
         * cell.
         */
        private LineDash boldLine = new SolidBoldLine();

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            // Drawing on the line canvas puts the border above the cell backgrounds, so the gray
            // fill does not cover it.
            PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
            // top bold line
            canvas.saveState();
            boldLine.applyLineDash(canvas);
            // The bold top line is shortened by 0.25 pt at each end.
            canvas.moveTo(position.getRight() - 0.25f, position.getTop());
            canvas.lineTo(position.getLeft() + 0.25f, position.getTop());
            canvas.stroke();
            canvas.restoreState();
            //bottom normal line
            canvas.saveState();
            normalLine.applyLineDash(canvas);
            canvas.moveTo(position.getRight(), position.getBottom());
            canvas.lineTo(position.getLeft(), position.getBottom());
            canvas.stroke();
            canvas.restoreState();
            // right normal line
            canvas.saveState();
            normalLine.applyLineDash(canvas);
            canvas.moveTo(position.getRight(), position.getTop());
            canvas.lineTo(position.getRight(), position.getBottom());
            canvas.stroke();
            canvas.restoreState();
            // left normal line
            canvas.saveState();
            normalLine.applyLineDash(canvas);
            canvas.moveTo(position.getLeft(), position.getTop());
            canvas.lineTo(position.getLeft(), position.getBottom());
            canvas.stroke();
            canvas.restoreState();
        }
    }

    /**
     * Same as NlrbBtBorder without the bottom edge; the value cell placed below draws that line.
     */
    private static class NlrBtNObBorder implements PdfPCellEvent {
        private LineDash normalLine = new SolidLine();
        private LineDash boldLine = new SolidBoldLine();

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
            //top bold line
            canvas.saveState();
            boldLine.applyLineDash(canvas);
            // The same 0.25 pt shortening of the bold top line as in NlrbBtBorder.
            canvas.moveTo(position.getRight() - 0.25f, position.getTop());
            canvas.lineTo(position.getLeft() + 0.25f, position.getTop());
            canvas.stroke();
            canvas.restoreState();
            // right normal line
            canvas.saveState();
            normalLine.applyLineDash(canvas);
            canvas.moveTo(position.getRight(), position.getTop());
            canvas.lineTo(position.getRight(), position.getBottom());
            canvas.stroke();
            canvas.restoreState();
            // left normal line
            canvas.saveState();
            normalLine.applyLineDash(canvas);
            canvas.moveTo(position.getLeft(), position.getTop());
            canvas.lineTo(position.getLeft(), position.getBottom());
            canvas.stroke();
            canvas.restoreState();
        }
    }

    /**
     * Sets the stroke width and color on a canvas before a line is drawn.
     */
    interface LineDash {
        void applyLineDash(PdfContentByte canvas);
    }

    private static class SolidLine implements LineDash {
        @Override
        public void applyLineDash(PdfContentByte canvas) {
            // The normal border width of 0.5 pt.
            canvas.setLineWidth(0.5f);
            canvas.setColorStroke(COLOR_BLACK);
        }
    }

    private static class SolidBoldLine implements LineDash {
        @Override
        public void applyLineDash(PdfContentByte canvas) {
            // The bold border width of 1 pt, used for the top edge of block-starting cells.
            canvas.setLineWidth(1f);
            canvas.setColorStroke(COLOR_BLACK);
        }
    }

    /**
     * Uses CustomBorder's 0.5 pt solid black lines without changes.
     */
    private static class SolidBorder extends CustomBorder {

        SolidBorder(int[] borders) {
            super(borders);
        }

        @Override
        public void setLineDash(PdfContentByte canvas) {
            // do nothing
        }
    }

    /**
     * Draws the chosen edges of a cell as one path and strokes it once.
     */
    private abstract static class CustomBorder implements PdfPCellEvent {
        /**
         * Each element is a Rectangle side flag, and an element may combine several with bitwise
         * OR, since each side is tested with a mask.
         */
        private int[] borders;

        CustomBorder(int[] borders) {
            this.borders = borders;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
            canvas.saveState();
            canvas.setLineWidth(0.5f);
            canvas.setColorStroke(COLOR_BLACK);
            // Called after the width and color are set, so a subclass can change them before
            // drawing.
            setLineDash(canvas);
            // A side listed twice is added to the path twice; drawing it again changes nothing
            // visible.
            for (int border : borders) {
                // top
                if ((border & Rectangle.TOP) == Rectangle.TOP) {
                    canvas.moveTo(position.getRight(), position.getTop());
                    canvas.lineTo(position.getLeft(), position.getTop());
                }
                // bottom
                if ((border & Rectangle.BOTTOM) == Rectangle.BOTTOM) {
                    canvas.moveTo(position.getRight(), position.getBottom());
                    canvas.lineTo(position.getLeft(), position.getBottom());
                }
                // right
                if ((border & Rectangle.RIGHT) == Rectangle.RIGHT) {
                    canvas.moveTo(position.getRight(), position.getTop());
                    canvas.lineTo(position.getRight(), position.getBottom());
                }
                // left
                if ((border & Rectangle.LEFT) == Rectangle.LEFT) {
                    canvas.moveTo(position.getLeft(), position.getTop());
                    canvas.lineTo(position.getLeft(), position.getBottom());
                }
            }
            // All chosen sides share one stroke, so they all get the same width and color.
            canvas.stroke();
            canvas.restoreState();
        }

        /**
         * Hook that runs before the sides are drawn.
         */
        public abstract void setLineDash(PdfContentByte canvas);
    }
}
