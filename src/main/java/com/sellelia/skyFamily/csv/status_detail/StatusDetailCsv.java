/*
 * Exports a list of StatusDetail records to a dated CSV file in the device's Downloads folder.
 * createCSV gets the file from createFile and writes the marker bytes. It then writes a translated
 * header row and one row per record, and every row goes through writeOneLine, which quotes each
 * field. Six columns per row are looked up through getLovValue, which opens and closes a Realm for
 * each lookup, so createCSV must run on a thread where Realm.getDefaultInstance can be used. I/O
 * failures are logged and turned into a null return rather than thrown.
 */
package com.sellelia.skyFamily.csv.status_detail;

import android.os.Environment;
import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.itextpdf.text.DocumentException;

import io.realm.Realm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatusDetailCsv {
    private static final String TAG = "ReportCsvWriter";

    private static final String CSV_FILE_PATH =
        Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
    private static final String CSV_FILE__NAME_EXTENSION = ".csv";
    private static final String CSV_CHARSET = "UTF-8";
    private static final String CSV_SEPARATOR = ",";
    private static final byte[] CSV_FILE_BOM = new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };

    /**
     * Returns the written file, or null when creating or writing it fails, because each
     * IOException is caught and logged below. An empty list still produces a file holding only the
     * header row.
     */
    public static File createCSV(ArrayList<StatusDetail> statusDetails) throws IOException, DocumentException {
        // The catches below go from the two subclasses to IOException so each logs its own
        // message. The subclasses must come first, or the code will not compile. All three fall
        // through to the null return.
        try {
            File csvFile = createFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(csvFile);
            try {
                // The marker goes through the raw stream before the UTF-8 writer wraps it, so it
                // is not re-encoded and comes ahead of every row.
                fileOutputStream.write(CSV_FILE_BOM);
                final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, CSV_CHARSET);
                final BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                writeRepairFormCsvTitleLine(bufferedWriter);
                writeRepairFormCsvContentLine(bufferedWriter, statusDetails);
                bufferedWriter.flush();
                // Closing the buffered writer also closes the stream under it. If a write throws
                // before this point, the finally below still closes the raw stream, though any
                // text left in the buffer is lost.
                bufferedWriter.close();
                return csvFile;
            } finally {
                fileOutputStream.close();
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException");
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException");
        } catch (IOException e) {
            Log.e(TAG, "IOException");
        }
        return null;
    }

    /**
     * Builds the header row. Its 22 entries must stay in the same order as the 22 values added per
     * record in writeRepairFormCsvContentLine, because columns are matched only by position.
     */
    private static void writeRepairFormCsvTitleLine(BufferedWriter bufferedWriter) throws IOException {
        final List<String> repairFormTextDataList = new ArrayList<String>();
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Status_264));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.RepairNumber_400));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.MO_Number_414));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Service_Area_366));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Company_21));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Contact_33));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Product_114));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Product_Number_133));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Warranty_Type_367));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Request_Date_164));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Service_Type_371));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Assigned_To_274));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Repair_Date_275));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Start_Date_99));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Arrived_Time_296));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Leave_Time_297));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Problem_Type_267));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Responsibility_374));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Repair_Content_165));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Service_Content_276));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Sub_Total_379));
        repairFormTextDataList.add(Translation.getUITranslation(Translation.Key.Satisfaction_383));

        writeOneLine(bufferedWriter, repairFormTextDataList);
    }

    private static void writeRepairFormCsvContentLine(
        BufferedWriter bufferedWriter, ArrayList<StatusDetail> statusDetails
    ) throws IOException {
        // Writes one output line per record, in list order. A null list throws here.
        for (StatusDetail statusDetail: statusDetails) {
            final List<String> repairFormTextDataList = new ArrayList<String>();

            repairFormTextDataList.add(statusDetail.getStatus_name());
            repairFormTextDataList.add(statusDetail.getRepair_id());
            repairFormTextDataList.add(statusDetail.getJob_number());
            // Looked up through getLovValue with a group and code pair plus the record's id. The
            // warranty, service type, problem type, responsibility and satisfaction columns use
            // the same lookup with other pairs, so each row makes six separate Realm opens and
            // closes.
            repairFormTextDataList.add(getLovValue("6", "1", statusDetail.getArea_type_id()));
            repairFormTextDataList.add(statusDetail.getCompany_name());
            repairFormTextDataList.add(statusDetail.getContact_name());
            repairFormTextDataList.add(statusDetail.getModel_name());
            repairFormTextDataList.add(statusDetail.getModel_id());
            repairFormTextDataList.add(getLovValue("5", "4", statusDetail.getWarranty_type_id()));
            repairFormTextDataList.add(SkyDateUtils.stringDateFormat(statusDetail.getRequest_date(), SkyDateUtils.DATE_FORMAT));
            repairFormTextDataList.add(getLovValue("5", "5", statusDetail.getService_type_id()));
            repairFormTextDataList.add(statusDetail.getFix_user_name());
            repairFormTextDataList.add(SkyDateUtils.stringDateFormat(statusDetail.getRepair_date(), SkyDateUtils.DATE_FORMAT));
            repairFormTextDataList.add(SkyDateUtils.stringDateFormat(statusDetail.getStart_date(), SkyDateUtils.DATE_FORMAT));
            repairFormTextDataList.add(SkyDateUtils.stringDateFormat(statusDetail.getArrival_time(), SkyDateUtils.DATE_FORMAT));
            repairFormTextDataList.add(SkyDateUtils.stringDateFormat(statusDetail.getLeave_time(), SkyDateUtils.DATE_FORMAT));
            repairFormTextDataList.add(getLovValue("5", "6", statusDetail.getIssue_type()));
            repairFormTextDataList.add(getLovValue("5", "9", statusDetail.getJudge_id()));
            repairFormTextDataList.add(statusDetail.getIssue_description());
            repairFormTextDataList.add(statusDetail.getSolution_description());
            repairFormTextDataList.add(statusDetail.getPrice());
            repairFormTextDataList.add(getLovValue("5", "7", statusDetail.getSatisfaction_id()));

            writeOneLine(bufferedWriter, repairFormTextDataList);
        }
    }

    /**
     * Opens the default Realm for a single lookup and closes it in finally, so each
     * getDefaultInstance call is balanced even when getValue throws.
     */
    private static String getLovValue(String lov_group, String lov_code, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return RealmLov.getValue(realm, lov_group, lov_code, id);
        } finally {
            realm.close();
        }
    }

    /**
     * 创建新CSV文件.
     */
    private static File createFile() throws IOException {
        // Only the day goes into the name, so all exports made on the same day map to the same
        // file. Locale.US keeps the digits ASCII whatever the device locale is.
        final String timeString = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        final File csvFile = new File(CSV_FILE_PATH + "Dashboard_" + timeString + CSV_FILE__NAME_EXTENSION);

        // An existing file is kept here, but the FileOutputStream in createCSV truncates it, so a
        // second export on the same day replaces the first. createNewFile throws IOException when
        // the folder does not exist.
        if (!csvFile.exists()) {
            csvFile.createNewFile();
        }

        return csvFile;
    }

    /**
     * 写入一行数据.
     */
    private static void writeOneLine(BufferedWriter bufferedWriter, List<String> lineDataList) throws IOException {
        // A null writer or list writes nothing, not even a line break.
        if (bufferedWriter == null || lineDataList == null) {
            return;
        }

        final StringBuffer line = new StringBuffer();

        // Every field gets a leading separator and is wrapped in quotes, with inner quotes doubled
        // and null written as an empty field. For example, [a, b"c, null] builds ,"a","b""c","".
        for (String data : lineDataList) {
            line.append(CSV_SEPARATOR);
            line.append("\"");
            line.append(data == null ? "" : data.replaceAll("\"", "\"\""));
            line.append("\"");
        }

        // replaceFirst removes only the first separator, which is always the leading one, giving
        // "a","b""c","". Commas inside fields survive. An empty list writes a bare line break.
        bufferedWriter.write(line.toString().replaceFirst(CSV_SEPARATOR, ""));
        bufferedWriter.newLine();
    }

}
