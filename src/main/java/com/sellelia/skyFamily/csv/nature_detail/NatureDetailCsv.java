/*
 * Exports a list of NatureDetail records to a UTF-8 CSV file in the external Download folder.
 * createCSV gets the file for today's date, writes the BOM, then a translated header row, then one
 * row per record. Each row goes through writeOneLine, which quotes every field. I/O failures are
 * logged and turn into a null return instead of an exception.
 */
package com.sellelia.skyFamily.csv.nature_detail;

import android.os.Environment;
import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.itextpdf.text.DocumentException;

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

public class NatureDetailCsv {
    private static final String TAG = "ReportCsvWriter";
    /**
     * Built once when the class loads: the external storage root followed by "Download" and a
     * trailing separator.
     */
    private static final String CSV_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator;//csv文件存储路径
    private static final String CSV_FILE__NAME_EXTENSION = ".csv";//文件后缀名
    /**
     * The UTF-8 byte order mark, written as raw bytes before the character writer exists.
     */
    private static final byte[] CSV_FILE_BOM ={(byte)0xEF,(byte)0xBB,(byte)0xBF};
    private static final String CSV_SEPARATOR = ",";//字段分隔符
    private static final String CSV_CHARSET = "UTF-8";//编码方式

    /**
     * Because FileOutputStream truncates the file, a second export on the same day overwrites the
     * file from the first.
     */
    public static File createCSV(ArrayList<NatureDetail> natureDetails) throws IOException, DocumentException {
        File file = null;
        FileOutputStream fos = null;
        try {
            file = createFile();
            fos = new FileOutputStream(file);
            /**
             * 这里先写bom 文本分隔符 不然用excel打开的时候会有乱码 貌似如果直接解析的话 没这个bom文本分隔符的话 貌似也不会乱码
             */
            fos.write(CSV_FILE_BOM);
            // Wrapping fos only after the BOM is written keeps those three bytes out of the
            // character encoding.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos, CSV_CHARSET);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);

            // 写标题头
            writeRepairFormCsvTitleLine(bufferedWriter);
            //写内容
            writeRepairFormCsvContentLine(bufferedWriter, natureDetails);

            //flush
            bufferedWriter.flush();
            // Closing the BufferedWriter also closes fos. The finally block still closes fos
            // itself, which covers the paths where an exception stopped the writer from being
            // closed.
            bufferedWriter.close();
            return file;
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException");
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException");
        } catch (IOException e) {
            Log.e(TAG, "IOException");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e(TAG, "IOException");
                }
            }
        }
        // Reached only after one of the catch blocks has logged an error.
        return null;
    }

    /**
     * 写标题头
     *
     * @param bufferedWriter
     */
    private static void writeRepairFormCsvTitleLine(BufferedWriter bufferedWriter) throws IOException {
        // The header order must stay aligned with the content order in
        // writeRepairFormCsvContentLine; both build twelve entries.
        List<String> titleList = new ArrayList<>();
        titleList.add(Translation.getUITranslation(Translation.Key.Visit_Date_123));
        titleList.add(Translation.getUITranslation(Translation.Key.Department_40));
        titleList.add(Translation.getUITranslation(Translation.Key.Creator_9));
        titleList.add(Translation.getUITranslation(Translation.Key.Company_21));
        titleList.add(Translation.getUITranslation(Translation.Key.Contact_33));
        titleList.add(Translation.getUITranslation(Translation.Key.Contact_33));
        titleList.add(Translation.getUITranslation(Translation.Key.Product_Category_588));
        titleList.add(Translation.getUITranslation(Translation.Key.Product_114));
        titleList.add(Translation.getUITranslation(Translation.Key.Work_Nature_124));
        titleList.add(Translation.getUITranslation(Translation.Key.Content_58));
        titleList.add(Translation.getUITranslation(Translation.Key.Work_Status_120));
        titleList.add(Translation.getUITranslation(Translation.Key.Work_Status_120));
        writeOneLine(bufferedWriter, titleList);
    }

    /**
     * 写内容
     *
     * @param bufferedWriter
     * @param natureDetails
     */
    private static void writeRepairFormCsvContentLine(BufferedWriter bufferedWriter, ArrayList<NatureDetail> natureDetails) throws IOException {
        // An empty list produces a file that holds only the header row.
        for (NatureDetail natureDetail : natureDetails) {
            List<String> contentList = new ArrayList<>();
            contentList.add(natureDetail.getVisit_start_date1());
            contentList.add(natureDetail.getDepartment_name());
            contentList.add(natureDetail.getWork_owner_name());
            contentList.add(natureDetail.getCompany_name());
            contentList.add(natureDetail.getContact_name());
            contentList.add(natureDetail.getContact_name());
            contentList.add(natureDetail.getModel_name());
            contentList.add(natureDetail.getModel_name());
            contentList.add(natureDetail.getNature_name());
            contentList.add(natureDetail.getContent());
            contentList.add(natureDetail.getProgress_name());
            contentList.add(natureDetail.getProgress_name());
            writeOneLine(bufferedWriter, contentList);
        }
    }

    private static File createFile() throws IOException {
        // Locale.US keeps the digits ASCII. The name changes once per day, so every export made on
        // one day targets the same Dashboard_yyyyMMdd.csv.
        String fileNameDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String fileName = CSV_FILE_PATH + "Dashboard_" + fileNameDate + CSV_FILE__NAME_EXTENSION;
        File file = new File(fileName);
        if (!file.exists()) {
            // The boolean result is ignored. If the Download directory does not exist,
            // createNewFile throws an IOException, which createCSV logs before it returns null.
            file.createNewFile();
        }
        return file;
    }

    private static void writeOneLine(BufferedWriter bufferedWriter, List<String> values) throws IOException {
        // A null writer or list writes nothing, not even a line break.
        if (bufferedWriter == null || values == null) {
            return;
        }
        // Example: for ["a", null, "say \"hi\""] the buffer becomes ,"a","","say ""hi""". Dropping
        // the first comma leaves "a","","say ""hi""".
        StringBuffer sb = new StringBuffer();
        for (String value : values) {
            sb.append(CSV_SEPARATOR);//","
            sb.append("\"");
            // 字段内的双引号转义为两个双引号
            sb.append(value != null ? value.replaceAll("\"", "\"\"") : "");
            sb.append("\"");
        }
        // 去掉行首多余的分隔符
        bufferedWriter.write(sb.toString().replaceFirst(CSV_SEPARATOR, ""));
        bufferedWriter.newLine();
    }
}
