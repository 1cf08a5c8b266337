/*
 * Writes a repair form as a PDF with iText: createPDF opens a Document on a FileOutputStream, adds
 * the header, customer and service blocks, part table, cost block and footer in that order, then
 * optional schedule and image pages. Each section is built as a PdfPTable by a helper that reads
 * labels and values from the same RepairFormPdfParams. getFont is called for every phrase and
 * falls back to Helvetica when the bundled font cannot be loaded. The writer must be attached
 * before open, content added only while open, and close called before the stream is closed.
 */
package com.sellelia.skyFamily.pdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The standard service request form (every company but Moldmax): header, customer, service and
 * cost blocks with up to five part rows, the signature footer, then a part schedule page when there
 * are more parts and, if asked, the issue and repair images four to a table.
 */
class RepairFormPdf {

    /**
     * getFont tries this font on every call; IDENTITY_H encoding lets it draw any glyph the font
     * contains, including Chinese text.
     */
    private static final String FONT_PING_FANG_TC_REGULAR = "assets/fonts/PingFang-TC-Regular.ttf";
    /**
     * RGB colour used for every piece of text.
     */
    private static final BaseColor COLOR_BLACK = new BaseColor(74, 74, 74);
    /**
     * Fill for block titles, labels and column headings.
     */
    private static final BaseColor COLOR_GRAY = new BaseColor(216, 216, 216);
    /**
     * Most part rows shown on the first page: with 6 parts, 6 > 5, so the first page shows a note
     * and all six go to a schedule page; with exactly 5 they stay inline.
     */
    private static final int PART_ROWS = 5;

    /**
     * Writes to output and returns that same File; throws IOException when the file cannot be
     * opened or an image cannot be read.
     */
    static File createPDF(File output, RepairFormPdfParams data) throws IOException, DocumentException {
        // A copy of PageSize.A4, so setting its background leaves the shared constant untouched.
        Rectangle a4 = new Rectangle(PageSize.A4);
        a4.setBackgroundColor(BaseColor.WHITE);
        // Margins in points: left 13, right 12, top 12, bottom 12.
        Document doc = new Document(a4, 13, 12, 12, 12);
        FileOutputStream out = new FileOutputStream(output);
        // On an exception the stream is still closed, but doc.close() is skipped and the file at
        // output may hold only part of the PDF.
        try {
        PdfWriter.getInstance(doc, out);
        doc.open();

        doc.add(createHeader(data));
        // Pairs joined with + are never null, so createBlock's null guard does not cover them; a
        // null half prints as the text "null".
        doc.add(createBlock(data.getCustomerInformation(), new String[][]{
                {data.getRepairDate(), data.getRepairDateValue()}, {data.getRepairType(), data.getRepairTypeValue()},
                {data.getArea(), data.getAreaValue()}, {data.getProduct(), data.getProductValue() + " " + data.getProductNumber()},
                {data.getProductSerial(), data.getProductSerialValue() + " " + data.getLotNumber()},
                {data.getCompany(), data.getCompanyValue() + " " + data.getErpCompanyId()},
                {data.getUniformNumber(), data.getUniformNumberValue()}, {data.getFactory(), data.getFactoryValue()},
                {data.getAddress(), data.getAddressValue()}, {data.getWarranty(), data.getWarrantyValue()},
                {data.getContact(), data.getContactValue()}, {data.getWorkPhone(), data.getWorkPhoneValue()},
                {data.getCellPhone(), data.getCellPhoneValue()}, {data.getEmail(), data.getEmailValue()}}));
        // Thirteen pairs leave the last row half full; createBlock's completeRow pads it.
        doc.add(createBlock(data.getServiceInformation(), new String[][]{
                {data.getServiceType(), data.getServiceTypeValue()}, {data.getFixUser(), data.getFixUserValue()},
                {data.getInTeamWorker(), data.getInTeamWorkerValue()}, {data.getExTeamWorker(), data.getExTeamWorkerValue()},
                {data.getVendor(), data.getVendorValue()}, {data.getAssignedDate(), data.getAssignedDateValue()},
                {data.getStartDate(), data.getStartDateValue()}, {data.getArrivalDate(), data.getArrivalDateValue()},
                {data.getLeaveDate(), data.getLeaveDateValue()}, {data.getIssueType(), data.getIssueTypeValue()},
                {data.getJudge(), data.getJudgeValue()}, {data.getIssueDescription(), data.getIssueDescriptionValue()},
                {data.getSolutionDescription(), data.getSolutionDescriptionValue()}}));
        List<String[]> parts = data.getParts();
        // The schedule page is used only when there are more than PART_ROWS parts.
        boolean partSchedule = parts != null && parts.size() > PART_ROWS;
        // Passing null makes createParts print the note that the parts are listed on the schedule
        // page.
        doc.add(createParts(data, partSchedule ? null : parts));
        doc.add(createBlock(data.getCostInformation(), new String[][]{
                {data.getPartListTotal(), data.getPartListTotalValue()}, {data.getWorkerCost(), data.getWorkerCostValue()},
                {data.getTechCost(), data.getTechCostValue()}, {data.getDiscount(), data.getDiscountValue()},
                {data.getSubTotal(), data.getSubTotalValue()}, {data.getRate(), data.getRateValue()},
                {data.getTaxes(), data.getTaxesValue()}, {data.getCurrency(), data.getCurrencyValue()},
                {data.getTotal(), data.getTotalValue()}, {data.getInvoice(), data.getInvoiceValue()},
                {data.getInvoiceTitle(), data.getInvoiceTitleValue()}, {data.getRemark(), data.getRemarkValue()},
                {data.getServiceDescription(), data.getServiceDescriptionValue()}}));
        doc.add(createFooter(data));

        // The schedule page repeats the title row with the repair number, then the full part table
        // and the closing line.
        if (partSchedule) {
            doc.newPage();
            doc.add(createTitle(data.getPartSchedule(), data));
            doc.add(createParts(data, parts));
            doc.add(new Phrase(data.getPartListEnd(), getFont(8)));
        }
        // Each image class gets its own pages; an empty or null list adds none.
        if (data.isShowImageAttach()) {
            addImages(doc, data, data.getImageListTitle1(), data.getImageListClass1());
            addImages(doc, data, data.getImageListTitle2(), data.getImageListClass2());
        }
        // close writes out the PDF and must come before out.close().
        doc.close();
        } finally {
            out.close();
        }
        return output;
    }

    private static PdfPTable createHeader(RepairFormPdfParams data) throws IOException, DocumentException {
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        // The logo row appears only when logo bytes exist; scaleToFit keeps the image's aspect
        // ratio within 300 by 30 points.
        if (data.getLogo() != null) {
            Image logo = Image.getInstance(data.getLogo());
            logo.scaleToFit(300, 30);
            PdfPCell logoCell = new PdfPCell(logo);
            logoCell.setBorder(PdfPCell.NO_BORDER);
            logoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(logoCell);
        }
        table.addCell(textCell(data.getCompanyName(), 12, Element.ALIGN_CENTER));
        // String.format prints "null" for a null value, so textCell's guard does not blank these.
        table.addCell(textCell(String.format("TEL: %s  FAX: %s  Email: %s", data.getCompanyTel(), data.getCompanyFax(),
                data.getCompanyEmail()), 8, Element.ALIGN_CENTER));
        table.addCell(textCell(data.getCompanyUrl() + "  " + data.getCompanyAddress(), 8, Element.ALIGN_CENTER));
        table.addCell(createTitle(data.getForm(), data));
        table.addCell(textCell(data.getOrderNumber() + ": " + data.getOrderNumberValue() + "    "
                + data.getJobNumber() + ": " + data.getJobNumberValue(), 10, Element.ALIGN_RIGHT));
        return table;
    }

    /** The form title in the middle, the repair number on the right. */
    private static PdfPTable createTitle(String title, RepairFormPdfParams data) {
        PdfPTable table = new PdfPTable(new float[]{1, 1, 1});
        table.setWidthPercentage(100);
        // The empty left cell balances the repair number on the right so the title stays centred.
        table.addCell(textCell("", 12, Element.ALIGN_LEFT));
        table.addCell(textCell(title, 16, Element.ALIGN_CENTER));
        table.addCell(textCell(data.getRepairNumber() + ": " + data.getRepairNumberValue(), 10, Element.ALIGN_RIGHT));
        return table;
    }

    /** A grey title row, then label/value pairs two to a row. */
    private static PdfPTable createBlock(String title, String[][] rows) {
        // Widths 1:2:1:2 make each row hold two label/value pairs.
        PdfPTable table = new PdfPTable(new float[]{1, 2, 1, 2});
        table.setWidthPercentage(100);
        table.setSpacingBefore(6);
        PdfPCell titleCell = new PdfPCell(new Phrase(title, getFont(10)));
        titleCell.setColspan(4);
        titleCell.setBackgroundColor(COLOR_GRAY);
        table.addCell(titleCell);
        // Each pair adds two cells and cells flow left to right, so 13 pairs give 26 cells: six
        // full rows plus two cells.
        for (String[] row : rows) {
            PdfPCell label = new PdfPCell(new Phrase(row[0], getFont(8)));
            label.setBackgroundColor(COLOR_GRAY);
            table.addCell(label);
            table.addCell(new PdfPCell(new Phrase(row[1] == null ? "" : row[1], getFont(8))));
        }
        // iText does not draw an incomplete last row, so this pads it with empty cells instead of
        // dropping the odd pair.
        table.completeRow();
        return table;
    }

    /** The part table. Null rows mean the parts are on the schedule page, which the table says. */
    private static PdfPTable createParts(RepairFormPdfParams data, List<String[]> parts) {
        // With ids shown there are 7 columns; without them index 1, the part number, is skipped
        // everywhere, leaving 6.
        boolean showId = data.isShowPartId();
        PdfPTable table = showId ? new PdfPTable(new float[]{1, 3, 4, 3, 1.5f, 2, 2}) : new PdfPTable(new float[]{1, 4, 3, 1.5f, 2, 2});
        table.setWidthPercentage(100);
        table.setSpacingBefore(6);
        String[] titles = {data.getNumber(), data.getPartNumber(), data.getPartName(), data.getPartSpec(),
                data.getPartCount(), data.getPartPrice(), data.getPartTotal()};
        for (int i = 0; i < titles.length; i++) {
            if (i == 1 && !showId) continue;
            PdfPCell cell = new PdfPCell(new Phrase(titles[i], getFont(8)));
            cell.setBackgroundColor(COLOR_GRAY);
            table.addCell(cell);
        }
        // One cell spanning every column holds the note in place of part rows.
        if (parts == null) {
            PdfPCell cell = new PdfPCell(new Phrase(data.getWhenPartListThanFive(), getFont(8)));
            cell.setColspan(table.getNumberOfColumns());
            table.addCell(cell);
            return table;
        }
        // Cells flow into the next free column, so each part array must have 7 entries in heading
        // order; a shorter or longer one shifts every cell after it.
        for (String[] part : parts) {
            for (int i = 0; i < part.length; i++) {
                if (i == 1 && !showId) continue;
                table.addCell(new PdfPCell(new Phrase(part[i] == null ? "" : part[i], getFont(8))));
            }
        }
        return table;
    }

    /** Satisfaction, review and the three signatures. */
    private static PdfPTable createFooter(RepairFormPdfParams data) throws IOException, DocumentException {
        // Five titled columns: two text values, then three signature images.
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);
        table.setSpacingBefore(6);
        for (String title : new String[]{data.getSatisfaction(), data.getScores(), data.getSignature(), data.getPerson(), data.getSigned()}) {
            PdfPCell cell = new PdfPCell(new Phrase(title, getFont(8)));
            cell.setBackgroundColor(COLOR_GRAY);
            table.addCell(cell);
        }
        table.addCell(new PdfPCell(new Phrase(data.getSatisfactionValue() == null ? "" : data.getSatisfactionValue(), getFont(8))));
        table.addCell(new PdfPCell(new Phrase(data.getScoresValue(), getFont(8))));
        for (byte[] signature : new byte[][]{data.getImageSignature(), data.getImagePerson(), data.getImageSigned()}) {
            // The true flag scales the image into the cell; a missing signature leaves an empty
            // cell, and the fixed height keeps the row at 50 points either way.
            PdfPCell cell = signature != null ? new PdfPCell(Image.getInstance(signature), true) : new PdfPCell();
            cell.setFixedHeight(50);
            table.addCell(cell);
        }
        return table;
    }

    /** One titled table of four images a page, empty slots left blank. */
    private static void addImages(Document doc, RepairFormPdfParams data, String title, List<byte[]> images) throws IOException, DocumentException {
        // Steps by four: 6 images give two pages, images 0–3 on the first and images 4 and 5 plus
        // two blank cells on the second.
        for (int start = 0; images != null && start < images.size(); start += 4) {
            doc.newPage();
            doc.add(createTitle(data.getImageAttach(), data));
            // Two columns, so the four image cells form two rows under the title row.
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100);
            PdfPCell titleCell = new PdfPCell(new Phrase(title, getFont(10)));
            titleCell.setColspan(2);
            titleCell.setBackgroundColor(COLOR_GRAY);
            table.addCell(titleCell);
            for (int i = start; i < start + 4; i++) {
                PdfPCell cell = i < images.size() ? new PdfPCell(Image.getInstance(images.get(i)), true) : new PdfPCell();
                cell.setFixedHeight(175);
                table.addCell(cell);
            }
            doc.add(table);
        }
    }

    /**
     * Borderless cell for header lines; null text is shown as "".
     */
    private static PdfPCell textCell(String text, float size, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text == null ? "" : text, getFont(size)));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setHorizontalAlignment(alignment);
        return cell;
    }

    /**
     * Helvetica has no Chinese glyphs, so text needing the bundled font may not show when the
     * fallback is used.
     */
    private static Font getFont(float size) {
        try {
            return new Font(BaseFont.createFont(FONT_PING_FANG_TC_REGULAR, BaseFont.IDENTITY_H, true), size, Font.NORMAL, COLOR_BLACK);
        } catch (Exception e) {
            // Without the font file the built-in font keeps the layout going.
            return new Font(Font.FontFamily.HELVETICA, size, Font.NORMAL, COLOR_BLACK);
        }
    }
}
