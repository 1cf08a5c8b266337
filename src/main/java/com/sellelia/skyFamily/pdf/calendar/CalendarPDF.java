/*
 * Renders a landscape A4 weekly schedule PDF into the external-storage Download folder, one page
 * per comma-separated user id. create opens one Realm shared by all pages and closes it in its
 * finally block. For each user it adds a header table, the grid from createCalendar and a manager
 * label. createCalendar walks seven days from a clone of the start date, loads each day's
 * CalendarDataShare records and places up to eight per day in an 8×8 table. Grid and title cells
 * draw their own sides through the SolidBorder cell event. Every font comes from getFont, which
 * falls back to a generic font when the bundled file cannot be loaded.
 */
package com.sellelia.skyFamily.pdf.calendar;

import android.accounts.NetworkErrorException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.CalendarDataShare;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.HttpDownloadUtility;
import com.sellelia.skyFamily.skyUtils.dateMethod;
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
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarPDF {
	/**
	 * Ends with a separator so createFile can append the file name directly; it is resolved once,
	 * when the class loads.
	 */
	private static final String PDF_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "Download"+ File.separator;

	// 副檔名
	private static final String PDF_FILE__NAME_EXTENSION = ".pdf";


	// 內文字體大小
	private static final float FONT_SIZE_20 = 20;
	private static final float FONT_SIZE_16 = 16f;
	private static final float FONT_SIZE_12 = 12f;
	private static final float FONT_SIZE_10 = 10f;
	private static final float FONT_SIZE_8 = 8f;
	//字體顏色
	private static final BaseColor COLOR_RED = new BaseColor(208,2,27);
	/**
	 * COLOR_BLACK is a dark gray used by most fonts; COLOR_REALBLACK is used only by getB12RFont.
	 */
	private static final BaseColor COLOR_BLACK = new BaseColor(74,74,74);
	private static final BaseColor COLOR_REALBLACK = new BaseColor(0,0,0);
	private static final BaseColor COLOR_DEEP_GRAY = new BaseColor(210,210,210);
	// PingFang TC
	private static final String FONT_PING_FANG_TC_MEDIUM = "assets/fonts/PingFang-TC-Medium.ttf";
	private static final String FONT_PING_FANG_TC_LIGHT = "assets/fonts/PingFang-TC-Light.ttf";
	private static final String FONT_PING_FANG_TC_REGULAR = "assets/fonts/PingFang-TC-Regular.ttf";

	/**
	 * Package-level entry used by CalendarPDFCreator; useIDs is split on commas with no trimming,
	 * so each piece is used as an id exactly as written, and each piece yields one page.
	 */
	static File createPDF(Calendar star_date, String useIDs) throws IOException, DocumentException {
		return create(star_date,useIDs);
	}
	private static File create(Calendar star_date, String useIDs) throws IOException, DocumentException {
		/**
		 * 定義 document,每位使用者一頁
		 */
		Realm realm = Realm.getDefaultInstance();
		// Everything after the Realm opens sits in this try, so the instance is closed on both
		// success and exception.
		try {
		String[] userIDs = useIDs.split(",");
		File file = createFile();
		//設定輸出位置及輸出型式
		FileOutputStream fos = new FileOutputStream(file);
		Rectangle rectPageSize = new Rectangle(PageSize.A4.rotate());

		rectPageSize.setBackgroundColor(BaseColor.WHITE);
		// Margins are 13pt left and right and none at top and bottom, so the header starts at the
		// top edge of the page.
		Document document = new Document(rectPageSize, 13f, 13f, 0f, 0f);
		PdfWriter.getInstance(document, fos);
		document.open();
		for (int i = 0; i < userIDs.length; i++) {
			// Starts each user on a fresh page; iText ignores newPage on a page that is still
			// empty, so the first user does not leave a blank page.
			document.newPage();

			//header table
			PdfPTable tableHeader = new PdfPTable(3);
			//title setting
			tableHeader.setWidthPercentage(100f);
			// Three equal columns: the company name and spacer rows span all three, then date
			// range, title and creator share one row, aligned left, center and right.
			tableHeader.setWidths(new float[]{1f,1f,1f});

			//Login company name
			Paragraph paragraphCompanyName = new Paragraph();
			paragraphCompanyName.add(new Phrase(RealmLogin.getLogin().getCorp_name(),getB20MFont()));
			//set cell text
			PdfPCell cellCompanyName = new PdfPCell(paragraphCompanyName);
			cellCompanyName.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellCompanyName.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cellCompanyName.setBorder(Rectangle.NO_BORDER);
			cellCompanyName.setColspan(3);
			cellCompanyName.setFixedHeight(35f);
			tableHeader.addCell(cellCompanyName);

			PdfPCell cellNull = new PdfPCell(new Phrase(""));
			cellNull.setColspan(3);
			cellNull.setBorder(Rectangle.NO_BORDER);
			// Spacer row that adds 6pt between the company name and the row below.
			cellNull.setFixedHeight(6f);
			tableHeader.addCell(cellNull);

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			String start_date = df.format(star_date.getTime());
			// end_date is derived by dateMethod.AddDate from the formatted start date and printed
			// beside it as the week's range; it does not feed the grid, which computes its own
			// seven dates.
			String end_date = dateMethod.AddDate(start_date,1,6);
			//cell 1
			PdfPCell cellStartDateEndDate = new PdfPCell(new Phrase(start_date + " - " +end_date, getB12MFont()));
			cellStartDateEndDate.setHorizontalAlignment(Element.ALIGN_LEFT);
			cellStartDateEndDate.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cellStartDateEndDate.setBorder(Rectangle.NO_BORDER);
			cellStartDateEndDate.setPaddingBottom(6f);
			cellStartDateEndDate.setFixedHeight(26f);
			tableHeader.addCell(cellStartDateEndDate);

			//cell 2
			PdfPCell cellWeeklySchedule = new PdfPCell(new Phrase(Translation.getUITranslation(Translation.Key.Weekly_Schedule_1065), getB12MFont()));
			cellWeeklySchedule.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellWeeklySchedule.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cellWeeklySchedule.setBorder(Rectangle.NO_BORDER);
			cellWeeklySchedule.setFixedHeight(26f);
			cellWeeklySchedule.setPaddingBottom(6f);
			tableHeader.addCell(cellWeeklySchedule);
			/*
				cell 3
			 */
			Chunk creator = new Chunk(Translation.getUITranslation(Translation.Key.Creator_9) + "\uff1a" ,getB10MFont());
			// The name is looked up per page from this user's id, so every page names its own
			// user.
			Chunk createrName = new Chunk(User.getNameById(realm,userIDs[i]),getB10MFont());

			Paragraph paragraphUrgentContacts = new Paragraph();
			paragraphUrgentContacts.add(creator);
			paragraphUrgentContacts.add(createrName);
			PdfPCell cellOwner = new PdfPCell(paragraphUrgentContacts);
			cellOwner.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cellOwner.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cellOwner.setBorder(Rectangle.NO_BORDER);
			cellOwner.setPaddingBottom(6f);
			cellOwner.setFixedHeight(26f);
			tableHeader.addCell(cellOwner);

			document.add(tableHeader);

			/*
				Calendar
			 */
			document.add(createCalendar(realm,(Calendar) star_date.clone(), userIDs[i]));

			/*
				Manager
			 */

			PdfPTable tableManager =  new PdfPTable(1);
			//title setting
			tableManager.setWidthPercentage(100f);
			tableManager.setWidths(new float[]{1f});

			//Manager
			PdfPCell cellManageTitle = new PdfPCell(new Phrase(Translation.getUITranslation(Translation.Key.Manager)+":", getB16MFont()));
			cellManageTitle.setHorizontalAlignment(Element.ALIGN_LEFT);
			cellManageTitle.setBorder(Rectangle.NO_BORDER);
			cellManageTitle.setFixedHeight(35f);
			cellManageTitle.setPaddingTop(12f);
			tableManager.addCell(cellManageTitle);

			// The manager row is only a label with 12pt top padding; nothing is filled in after
			// it.
			document.add(tableManager);

		}
		// Closing the document writes the rest of the PDF and closes the writer and file stream;
		// until then the file on disk is incomplete.
		document.close();

		return file;
		} finally {
			realm.close();
		}
	}

	/**
	 * Builds an 8-column grid: a narrow numbering column, then one column per day. The header row
	 * is the item label followed by seven date headings, and the body is eight rows.
	 */
	private static PdfPTable createCalendar(Realm realm,Calendar star_date,String user_id) throws DocumentException, IOException {

		PdfPTable table = new PdfPTable(8);
		//table setting
		table.setWidthPercentage(100f);
		// Relative widths sum to 18.5, so the numbering column takes 1/18.5 ≈ 5.4% of the width
		// and each day 2.5/18.5 ≈ 13.5%.
		table.setWidths(new float[]{1f,2.5f,2.5f,2.5f,2.5f,2.5f,2.5f,2.5f});
		table.getDefaultCell().setLeading(20, 0f);
		table.setPaddingTop(8f);
		//time bar cell
		table.addCell(createtitleCell(Translation.Key.Item_401,1,1));
		ArrayList<String> startEndArrayDate = new ArrayList<>();
		// Index 0 uses the start date as it is; each later pass adds one day first, so indexes 0
		// to 6 hold seven consecutive yyyy-MM-dd strings that the data loop below reads by the
		// same index.
		for (int i = 0; i < 7; i++) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

			if(i > 0){
				star_date.add(Calendar.DAY_OF_YEAR, 1);
				startEndArrayDate.add(i,df.format(star_date.getTime()));
			}else{
				startEndArrayDate.add(0,df.format(star_date.getTime()));
			}
			SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
			String day = sdf.format(star_date.getTime());
			// Drops 週 from the locale's short weekday name when present, so the heading reads
			// MM-dd followed by the remaining weekday text.
			if(day.contains("週")){
				day = day.replace("週","");
			}

			SimpleDateFormat sdfmmdd = new SimpleDateFormat("MM-dd", Locale.getDefault());
            String convertSDF = sdfmmdd.format(star_date.getTime()) +" "+ day;
			table.addCell(createtitleCell(convertSDF,1,1));
		}

		ArrayList<RealmList<CalendarDataShare>> data = new ArrayList<>(7);
		for (int i = 0; i < 7; i++) {
			// One query per day, matched on this user's id and that day's yyyy-MM-dd string.
			RealmList<CalendarDataShare> calendarDataShares = CalendarDataShare.getDataByCreateIdAndDate(realm,user_id,startEndArrayDate.get(i));
			// An empty result is swapped for a new empty list; the grid below only calls size and
			// get, so either form yields blank cells.
			if(calendarDataShares.size() == 0){
				calendarDataShares = new RealmList<>();
			}


			data.add(i,calendarDataShares);
		}
		// Eight fixed rows, numbered row+1 in the first column. Each day's entry at index row
		// fills that row's cell, so a day with three entries fills rows 1 to 3 and rows 4 to 8
		// stay blank; entries from index 8 on have no row.
		for (int row = 0; row < 8; row++) {
			// Border mask 1 is TOP, while 15 is TOP|BOTTOM|LEFT|RIGHT, so only the last row (row
			// 7) also draws the bottom line that closes the grid.
			table.addCell(createContentCell(row+1+"",1,row==7?15:1));
			for (int col = 0; col < 7; col++) {
				RealmList<CalendarDataShare> calendarDataShares = data.get(col);

				String str = "";

				// Cell text is three lines: time range, subject and company name. A cell is added
				// even when blank, so each row keeps exactly eight cells and the columns stay
				// aligned.
				if( !(calendarDataShares.size() == 0) && calendarDataShares.size() > row)
					str = data.get(col).get(row).getFrom_time() + " - " +data.get(col).get(row).getTo_time() + "\n"+  data.get(col).get(row).getSubject()+ "\n"+data.get(col).get(row).getCompany_name();
				table.addCell(createContentCell(str,1,row==7?15:1));
			}
		}

		return table;
	}


	/**
	 * Same as the String overload but first resolves the label through Translation. Both give a
	 * 32pt gray header cell whose sides come from SolidBorder, with the built-in border switched
	 * off.
	 */
	private static PdfPCell createtitleCell(Translation.Key title,int colspan, int border) {
		PdfPCell titleCell = new PdfPCell(new Phrase(Translation.getUITranslation(title),getB12RFont()));
		titleCell.setBackgroundColor(new BaseColor(220,220,220));
		titleCell.setColspan(colspan);
		titleCell.setBorder(Rectangle.NO_BORDER);
		titleCell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, border}));
		titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		titleCell.setFixedHeight(32f);
		return titleCell;
	}

	/**
	 * Used for the per-day headings, which arrive already formatted as text.
	 */
	private static PdfPCell createtitleCell(String title,int colspan, int border) {
		PdfPCell titleCell = new PdfPCell(new Phrase(title, getB12RFont()));
		titleCell.setBackgroundColor(new BaseColor(220,220,220));
		titleCell.setColspan(colspan);
		titleCell.setBorder(Rectangle.NO_BORDER);
		titleCell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, border}));
		titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		titleCell.setFixedHeight(32f);
		return titleCell;
	}

	/**
	 * Body cell: 8pt regular text with leading 1.5× the font size (12pt), so a three-line entry
	 * takes about 36pt of the fixed 54pt height.
	 */
	private static PdfPCell createContentCell(String text, int colspan, int border) {
		PdfPCell cell = new PdfPCell(new Phrase(text, getB8RFont()));
		cell.setColspan(colspan);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setCellEvent(new SolidBorder(new int[]{Rectangle.LEFT, Rectangle.RIGHT, border}));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell.setLeading(0,1.5f);
		cell.setFixedHeight(54f);
		return cell;
	}
	/**
	 * 產出pdf檔案
	 * @throws IOException
	 */
	private static File createFile() throws IOException {
		File file = null;
		// Locale.US keeps the name's digits ASCII whatever the device locale.
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd", Locale.US);
		String fileName = "Calendar_" + sdfDate.format(new Date());

		file = new File(PDF_FILE_PATH + fileName + PDF_FILE__NAME_EXTENSION);
		// A first export of the day gets Calendar_yyyyMMdd; if that exists, the name adds HHmm. If
		// that name is also taken within the same minute, createNewFile returns false and the
		// existing file is opened and overwritten.
		if (!file.exists()) {
			file.createNewFile();
		} else {
			SimpleDateFormat sdfTime = new SimpleDateFormat("yyyyMMdd HHmm", Locale.US);
			String newFileName = "Calendar_" + sdfTime.format(new Date());
			file = new File(PDF_FILE_PATH + newFileName + PDF_FILE__NAME_EXTENSION);
			file.createNewFile();
		}

		return file;
	}

	/**
	 * 下載Logo
	 * @param url
	 * @return Logo 檔案
	 */
	private static byte[] getLogo(String url){
		String saveDir = Environment.getExternalStorageDirectory() + File.separator + "download";
		String downloadFileName = null;
		try {
			// A null url skips the download; an IOException or NetworkErrorException is printed
			// and also leaves downloadFileName null, so the method returns null.
			if (url != null)
				downloadFileName = HttpDownloadUtility.downloadFile(url,saveDir);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NetworkErrorException e) {
			e.printStackTrace();
		}
		if (downloadFileName != null) {
			try {
				// decodeFile yields null for an unreadable image; compress then throws
				// NullPointerException, which is caught so the method returns null.
				Bitmap bitmap = BitmapFactory.decodeFile(saveDir + File.separator +downloadFileName);
				/*
				 * 下載的圖檔轉成 PNG byte
				 */
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				// Quality 100 is ignored for lossless PNG; the bitmap is recycled and the
				// downloaded file deleted once the bytes are in memory.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
				bitmap.recycle();
				File lastFile = new File(saveDir + File.separator +downloadFileName);
				if (lastFile.exists())
					lastFile.delete();
				return os.toByteArray();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Drops the seconds: a time part of 09:30:15 becomes 09:30. Unparseable input prints the error
	 * and returns an empty string.
	 */
	private static String timeformat(String inputDate){
		SimpleDateFormat fmt =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strDate = "";
		try {
			Date date = fmt.parse(inputDate);
			strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}

	/**
	 * Round-trips through Date with the same pattern; SimpleDateFormat is lenient by default, so
	 * out-of-range fields roll over instead of failing, and unparseable input returns an empty
	 * string.
	 */
	private static String dateformat(String inputDate){

		SimpleDateFormat fmt =  new SimpleDateFormat("yyyy-MM-dd");
		String strDate = "";
		try {
			Date date = fmt.parse(inputDate);
			strDate = new SimpleDateFormat("yyyy-MM-dd").format(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}

	/**
	 * Cell event that draws the listed sides on the table's line canvas after layout; subclasses
	 * only choose the dash style through setLineDash.
	 */
	private static abstract class CustomBorder implements PdfPCellEvent {
		private int[] borders;

		CustomBorder(int[] borders) {
			this.borders = borders;
		}

		@Override
		public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
			// LINECANVAS is painted above cell backgrounds, so the gray title background does not
			// cover the lines.
			PdfContentByte cb = canvases[PdfPTable.LINECANVAS];
			// saveState and restoreState keep the 0.5pt width and any dash from leaking into other
			// drawing on this canvas.
			cb.saveState();

			cb.setLineWidth(0.5f);
			setLineDash(cb);

			// Each entry is tested as a bitmask: 15 has all four bits and draws every side, while
			// LEFT or RIGHT alone draws one side. All segments join one path, which is stroked
			// once below.
			for (int side : borders) {
				if ((side & Rectangle.TOP) == Rectangle.TOP) {
					cb.moveTo(position.getRight(), position.getTop());
					cb.lineTo(position.getLeft(), position.getTop());
				}
				if ((side & Rectangle.BOTTOM) == Rectangle.BOTTOM) {
					cb.moveTo(position.getRight(), position.getBottom());
					cb.lineTo(position.getLeft(), position.getBottom());
				}
				if ((side & Rectangle.RIGHT) == Rectangle.RIGHT) {
					cb.moveTo(position.getRight(), position.getTop());
					cb.lineTo(position.getRight(), position.getBottom());
				}
				if ((side & Rectangle.LEFT) == Rectangle.LEFT) {
					cb.moveTo(position.getLeft(), position.getTop());
					cb.lineTo(position.getLeft(), position.getBottom());
				}
			}

			cb.stroke();
			cb.restoreState();
		}

		/**
		 * Called after the line width is set and before any path is built.
		 */
		public abstract void setLineDash(PdfContentByte cb);
	}

	private static class SolidBorder extends CustomBorder {
		SolidBorder(int[] borders) {
			super(borders);
		}

		/**
		 * Leaves the canvas's default solid line.
		 */
		@Override
		public void setLineDash(PdfContentByte cb) {
			// do nothing for solid border
		}
	}

	/**
	 * Each helper fixes a color, size and font file for getFont; getB12RFont uses COLOR_REALBLACK,
	 * getR10LFont uses COLOR_RED, and the rest use COLOR_BLACK.
	 */
	private static Font getB20MFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_20, FONT_PING_FANG_TC_MEDIUM);
	}

	private static Font getB16MFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_16, FONT_PING_FANG_TC_MEDIUM);
	}

	private static Font getB12MFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_12, FONT_PING_FANG_TC_MEDIUM);
	}

	private static Font getB10LFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_LIGHT);
	}
	private static Font getB12LFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_12, FONT_PING_FANG_TC_LIGHT);
	}
	private static Font getB10RFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_REGULAR);
	}
	private static Font getB12RFont(){
		return getFont(COLOR_REALBLACK, FONT_SIZE_12, FONT_PING_FANG_TC_REGULAR);
	}
	private static Font getB10MFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_10, FONT_PING_FANG_TC_MEDIUM);
	}
	private static Font getB8RFont(){
		return getFont(COLOR_BLACK, FONT_SIZE_8, FONT_PING_FANG_TC_REGULAR);
	}
	private static Font getR10LFont(){
		return getFont(COLOR_RED, FONT_SIZE_10, FONT_PING_FANG_TC_LIGHT);
	}

	private static Font getFont(BaseColor fontColor, float fontSize, String fontFileName ) {
		Font font = null;
		try {
			// IDENTITY_H with embedding writes the font's own glyphs, including CJK text, into the
			// PDF.
			BaseFont bf = BaseFont.createFont(fontFileName, BaseFont.IDENTITY_H, true);
			font = new Font(bf, fontSize, Font.UNDEFINED, fontColor);
		} catch (Exception e) {
		}
		// Any load failure, such as a missing asset path, is swallowed and replaced by a generic
		// font of the same size and color, so callers never get null.
		if (font == null)
			font = new Font(Font.FontFamily.UNDEFINED, fontSize, Font.UNDEFINED, fontColor);
		return font;
	}

	/**
	 * Same as the overload above, but with an explicit style instead of Font.UNDEFINED.
	 */
	private static Font getFont(BaseColor fontColor, float fontSize,int fontStyle, String fontFileName ) {
		Font font = null;
		try {
			BaseFont bf = BaseFont.createFont(fontFileName, BaseFont.IDENTITY_H, true);
			font = new Font(bf, fontSize, fontStyle, fontColor);
		} catch (Exception e) {
		}
		if (font == null)
			font = new Font(Font.FontFamily.UNDEFINED, fontSize, fontStyle, fontColor);
		return font;
	}
}
