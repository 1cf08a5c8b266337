/*
 * Gathers a repair form's translated labels, field values, cost figures, logo, signatures and
 * attached photos into a RepairFormPdfParams, then writes it as a PDF to dest on its own thread.
 * The constructor resolves all labels through a short-lived Realm. run then fills in the values
 * through a fixed sequence of set* steps. Remote images are downloaded into the shared download
 * folder and deleted after being encoded to PNG bytes. Depending on corp, one of two layout
 * classes renders the params, and the listener, if present, is told of success or of an
 * IOException or DocumentException.
 */
package com.sellelia.skyFamily.pdf;

import android.accounts.NetworkErrorException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.sellelia.skyFamily.MainApplication;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.HttpResponse;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.DataFormatter;
import com.sellelia.skyFamily.skyUtils.DataTypeTranslator;
import com.sellelia.skyFamily.skyUtils.HttpDownloadUtility;
import com.sellelia.skyFamily.skyUtils.ImageCompressUtils;
import com.sellelia.skyFamily.skyUtils.server.okhttp.model.file.FileOkhttpRepository;
import com.sellelia.skyFamily.skyUtils.server.okhttp.model.file.specification.DownloadFileOkhttpSpecification;
import com.itextpdf.text.DocumentException;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Work happens in run, so image downloads and PDF writing execute on this thread once start() is
 * called, not on the thread that constructed it.
 */
public class RepairFormPdfCreator extends Thread implements Runnable {
    private final File dest;
    private final RepairLocal repairForm;
    private final RealmLogin login;
    private final OnPdfCreateListener listener;
    /**
     * Single accumulator shared by every set* step; it holds both the translated labels and the
     * form values that the layout classes read.
     */
    private RepairFormPdfParams params;
    boolean isEnglishUi;

    String corp_name, corp_tel, corp_fax, corp_email, corp_address;

    Realm mRealm;
    /**
     * Logo location handed to HttpDownloadUtility; null means no logo is added.
     */
    String path = "";
    /**
     * Compared with MainApplication.getMoldmaxCorp() in run to choose the layout, so it must not
     * be null by then.
     */
    String corp = "";
    String corp_url = "";
    /**
     * Temporary download target for the logo and attached photos, fixed at class load from the
     * external storage root; files placed here are deleted after they are encoded.
     */
    private static final String FOLDER = Environment.getExternalStorageDirectory() + File.separator + "download";

    /**
     * Labels are resolved here, on the constructing thread, while form values are copied later in
     * run; isShowImage and isShowPartId only become flags on params.
     */
    public RepairFormPdfCreator(String corp_url,String corp, String corp_name, String corp_tel, String corp_fax, String corp_email, String corp_address, String path, File dest, RepairLocal repairForm, RealmLogin login, boolean isShowImage, boolean isShowPartId, boolean isEnglishUi, OnPdfCreateListener listener) {
        this.corp_url = corp_url;
        this.corp = corp;
        this.corp_name = corp_name;
        this.corp_tel = corp_tel;
        this.corp_fax = corp_fax;
        this.corp_email = corp_email;
        this.corp_address = corp_address;
        this.path = path;
        this.dest = dest;
        this.repairForm = repairForm;
        this.login = login;
        this.isEnglishUi = isEnglishUi;
        this.listener = listener;
        this.params = new RepairFormPdfParams();

        this.params.setShowImageAttach(isShowImage);
        this.params.setShowPartId(isShowPartId);

        // mRealm is opened only for setTranslation and closed right after, so getString works only
        // during construction; Realm instances are confined to the thread that opened them, which
        // is why run-time lookups open their own instance.
        this.mRealm = Realm.getDefaultInstance();
        this.setTranslation();
        this.mRealm.close();

    }

    @Override
    public void run() {
        // Each step writes separate fields of params, so the order among them does not matter, but
        // all of them must finish before createPDF reads params.
        setHeader();
        setCustomerInformation();
        setServiceInformation();
        setCostInformation();
        setFooter();
        setImageSchedule();

        try {

            // The Moldmax layout is chosen only when corp equals the application's Moldmax corp
            // value; every other corp, including an empty one, uses the standard layout.
            if (corp.equals(MainApplication.getMoldmaxCorp())) {
                MoldmaxRepairFormPdf.createPDF(dest, params);
            }else {
                RepairFormPdf.createPDF(dest, params);
            }

            // Success is reported through onPdfCreated only; a null listener is allowed and simply
            // receives nothing.
            if (listener != null) {
                listener.onPdfCreated();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onPdfCreateFail();
            }
        } catch (DocumentException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onPdfCreateFail();
            }
        }

    }

    /********** 設置標題內容 *************/
    public String getString(Translation.Key key) {
        // Looks up a UI label through mRealm, so it requires that instance to still be open.
        return Translation.getUITranslation(mRealm, key);
    }

    /**
     * Copies every label text into params; each key yields the string stored in Realm for the
     * current UI language.
     */
    private void setTranslation() {
        this.params.setForm(getString(Translation.Key.Service_Request_403));
        this.params.setRepairNumber(getString(Translation.Key.RepairNumber_400));
        this.params.setJobNumber(getString(Translation.Key.MO_Number_414));
        this.params.setOrderNumber(getString(Translation.Key.PO_Number_480));

        this.params.setCustomerInformation(getString(Translation.Key.Customer_Information_294));
        // The rotation flags for the customer, service and cost section headings all follow
        // isEnglishUi.
        this.params.setRotationCustomerInformation(this.isEnglishUi);
        this.params.setRepairDate(getString(Translation.Key.Request_Date_164));
        this.params.setRepairType(getString(Translation.Key.Repair_Type_365));
        this.params.setArea(getString(Translation.Key.Service_Area_366));
        this.params.setProduct(getString(Translation.Key.Product_114));
        this.params.setProductSerial(getString(Translation.Key.Serial_Number_134));
        this.params.setCompany(getString(Translation.Key.Customer_168));
        this.params.setUniformNumber(getString(Translation.Key.Tax_Number_28));
        this.params.setFactory(getString(Translation.Key.Factory_368));
        this.params.setAddress(getString(Translation.Key.Address_1));
        this.params.setWarranty(getString(Translation.Key.Warranty_Type_367));
        this.params.setContact(getString(Translation.Key.Contact_Name_34));
        this.params.setWorkPhone(getString(Translation.Key.Phone_41));
        this.params.setCellPhone(getString(Translation.Key.Mobile_146));
        this.params.setEmail(getString(Translation.Key.Email_61));

        this.params.setServiceInformation(getString(Translation.Key.Repair_Information_295));
        this.params.setRotationServiceInformation(this.isEnglishUi);
        this.params.setServiceType(getString(Translation.Key.Service_Type_371));
        this.params.setFixUser(getString(Translation.Key.Service_Engineer_274));
        this.params.setInTeamWorker(getString(Translation.Key.Internal_workers_974));
        this.params.setExTeamWorker(getString(Translation.Key.External_workers_975));
        this.params.setVendor(getString(Translation.Key.Agent_647));
        this.params.setAssignedDate(getString(Translation.Key.Repair_Date_275));
        this.params.setStartDate(getString(Translation.Key.Start_Time_373));
        this.params.setArrivalDate(getString(Translation.Key.Arrived_Time_296));
        this.params.setLeaveDate(getString(Translation.Key.Leave_Time_297));
        this.params.setIssueType(getString(Translation.Key.Issue_Category_610));
        this.params.setJudge(getString(Translation.Key.Responsibility_374));
        this.params.setIssueDescription(getString(Translation.Key.Repair_Content_165));
        this.params.setSolutionDescription(getString(Translation.Key.Service_Content_276));

        this.params.setCostInformation(getString(Translation.Key.Price_Information_298));
        this.params.setRoationCostInformation(this.isEnglishUi);
        this.params.setNumber(getString(Translation.Key.Item_401));
        this.params.setPartNumber(getString(Translation.Key.Part_Number_285));
        this.params.setPartName(getString(Translation.Key.Part_Name_286));
        this.params.setPartSpec(getString(Translation.Key.Specification_108));
        this.params.setPartCount(getString(Translation.Key.Amount_332));
        this.params.setPartPrice(getString(Translation.Key.Unit_Price_290));
        this.params.setPartTotal(getString(Translation.Key.Price_376));
        this.params.setPartListTotal(getString(Translation.Key.Cost_405));
        this.params.setWhenPartListThanFive(getString(Translation.Key.Please_refer_to_the_repair_part_list_402));
        this.params.setInvoice(getString(Translation.Key.Invoice_Number_381));
        this.params.setInvoiceTitle(getString(Translation.Key.Invoice_Title_382));
        this.params.setWorkerCost(getString(Translation.Key.Labor_Cost_377));
        this.params.setServiceDescription(getString(Translation.Key.Description_370));
        this.params.setRemark(getString(Translation.Key.Notes_68));
        this.params.setTechCost(getString(Translation.Key.Service_Rate_378));
        this.params.setDiscount(getString(Translation.Key.Offer_415));
        this.params.setSubTotal(getString(Translation.Key.Sub_Total_379));
        this.params.setRate(getString(Translation.Key.Tax_380));
        // The taxes label is a fixed literal rather than a translation lookup, so it does not
        // change with the UI language.
        this.params.setTaxes("稅金");
        this.params.setCurrency(getString(Translation.Key.Currency_288));
        this.params.setTotal(getString(Translation.Key.Cost_280));

        this.params.setSigned(getString(Translation.Key.Approved_Signature_477));
        this.params.setPerson(getString(Translation.Key.Manager_Signature_478));
        this.params.setScores(getString(Translation.Key.Manager_Review_416));
        this.params.setSignature(getString(Translation.Key.Signature_281));
        this.params.setSatisfaction(getString(Translation.Key.Satisfaction_383));

        this.params.setPartSchedule(getString(Translation.Key.Part_List_404));
        this.params.setPartListEnd(getString(Translation.Key.Following_blank_409));
        this.params.setImageAttach(getString(Translation.Key.Image_406));
        this.params.setImageListTitle1(getString(Translation.Key.Problem_Image_407));
        this.params.setImageListTitle2(getString(Translation.Key.Repair_Image_408));

    }

    /**
     * Fills the header with an optional company logo, the company contact fields and the repair,
     * order and job numbers; a missing or failed logo leaves the logo unset without stopping the
     * PDF.
     */
    private void setHeader() {
        // Company Logo
        String localFileName = null;
        try {
            // A null path skips the download, so no logo is set.
            if(path != null){
                localFileName = HttpDownloadUtility.downloadFile(path, FOLDER);
            }


            if (localFileName != null) {
                try {
                    // The downloaded file is decoded from FOLDER and re-encoded as PNG bytes; a
                    // decode that returns null ends in the NullPointerException handler, leaving
                    // the logo unset.
                    Bitmap bitmap = BitmapFactory.decodeFile(FOLDER + File.separator + localFileName);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    this.params.setLogo(byteArray);
                    bitmap.recycle();
                    // The temporary copy is removed once its bytes are held in params.
                    File file = new File(FOLDER + File.separator + localFileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch(NullPointerException e){

                }

            }

        } catch(IOException | NetworkErrorException e){


        }

        this.params.setCompanyName(this.corp_name);
        this.params.setCompanyTel(this.corp_tel);
        this.params.setCompanyFax(this.corp_fax);
        this.params.setCompanyEmail(this.corp_email);
        // Only the URL is normalised from null to an empty string; the other company fields pass
        // through as given.
        this.params.setCompanyUrl(this.corp_url == null ? "" : this.corp_url);
        this.params.setCompanyAddress(this.corp_address);

        // Null identifiers become empty strings so the layout always receives text.
        this.params.setRepairNumberValue(repairForm.getRepair_id() != null ? this.repairForm.getRepair_id() : "");
        this.params.setOrderNumberValue(repairForm.getOrder_number() != null ? this.repairForm.getOrder_number() : "");
        this.params.setJobNumberValue(repairForm.getJob_number() != null ? this.repairForm.getJob_number() : "");
    }

    /**
     * Copies customer-related form fields, turning null into an empty string for most of them; the
     * area, factory and warranty names are passed through without that check.
     */
    private void setCustomerInformation() {
        this.params.setRepairDateValue(repairForm.getRequest_date() != null ? this.repairForm.getRequest_date() : "");
        this.params.setRepairTypeValue(repairForm.getType_name() != null ? this.repairForm.getType_name() : "");
        this.params.setAreaValue(this.repairForm.getArea_type_name());
        this.params.setProductValue(this.repairForm.getModel_name() != null ? this.repairForm.getModel_name() : "");
        this.params.setProductNumber(this.repairForm.getModel_id() != null ? this.repairForm.getModel_id() : "");
        this.params.setProductSerialValue(this.repairForm.getSerial_number() != null ? this.repairForm.getSerial_number() : "");
        this.params.setLotNumber(this.repairForm.getLot_number() != null ? this.repairForm.getLot_number() : "");
        this.params.setCompanyValue(this.repairForm.getCompany_name() != null ? this.repairForm.getCompany_name() : "");
        this.params.setErpCompanyId(this.repairForm.getErp_company_id() != null ? this.repairForm.getErp_company_id() : "");
        this.params.setUniformNumberValue(this.repairForm.getTax_number() != null ? this.repairForm.getTax_number() : "");
        this.params.setFactoryValue(this.repairForm.getFactory_name());
        this.params.setAddressValue(this.repairForm.getAddress() != null ? this.repairForm.getAddress() : "");
        this.params.setWarrantyValue(this.repairForm.getWarranty_type_name());
        this.params.setContactValue(this.repairForm.getContact_name() != null ? this.repairForm.getContact_name() : "");
        this.params.setWorkPhoneValue(this.repairForm.getWork_phone() != null ? this.repairForm.getWork_phone() : "");
        this.params.setCellPhoneValue(this.repairForm.getCell_phone() != null ? this.repairForm.getCell_phone() : "");
        this.params.setEmailValue(this.repairForm.getEmail() != null ? this.repairForm.getEmail() : "");
    }

    /**
     * Copies service fields; the service type, engineer, issue type and judge names pass through
     * as is, while the remaining fields fall back to empty strings.
     */
    private void setServiceInformation() {
        this.params.setServiceTypeValue(this.repairForm.getService_type_name());
        this.params.setFixUserValue(this.repairForm.getFix_user_name());
        this.params.setExTeamWorkerValue(this.repairForm.getTeamworker() != null ? this.repairForm.getTeamworker() : "");
        this.params.setInTeamWorkerValue(this.repairForm.getTeamworker_internal_name() != null ? this.repairForm.getTeamworker_internal_name() : "");
        this.params.setVendorValue(this.repairForm.getVendor_name() != null ? this.repairForm.getVendor_name() : "");
        this.params.setAssignedDateValue(this.repairForm.getRepair_date() != null ? this.repairForm.getRepair_date() : "");
        this.params.setStartDateValue(this.repairForm.getStart_date() != null ? this.repairForm.getStart_date() : "");
        this.params.setArrivalDateValue(this.repairForm.getArrival_time() != null ? this.repairForm.getArrival_time() : "");
        this.params.setLeaveDateValue(this.repairForm.getLeave_time() != null ? this.repairForm.getLeave_time() : "");
        this.params.setIssueTypeValue(this.repairForm.getIssue_type_name());
        this.params.setJudgeValue(this.repairForm.getJudge_name());
        this.params.setIssueDescriptionValue(this.repairForm.getIssue_description() != null ? this.repairForm.getIssue_description() : "");
        this.params.setSolutionDescriptionValue(this.repairForm.getSolution_description() != null ? this.repairForm.getSolution_description() : "");
    }

    /**
     * Builds the cost section: part rows, their summed subtotal, labour, tech cost, discount, tax
     * rate and amount, currency, and the stored subtotal and total.
     */
    private void setCostInformation() {
        this.params.setParts(getParts(this.repairForm.getParts_list()));
        // The part list total is recomputed from each part's subtotal rather than read from the
        // form; for subtotals "100", "abc" and "50.5" it is 150.5, shown as "151".
        double subTotal = getPartSubTotalValue(this.repairForm.getParts_list());
        this.params.setPartListTotalValue(numberFormat(subTotal));
        this.params.setInvoiceValue(this.repairForm.getInvoice_number() != null ? this.repairForm.getInvoice_number() : "");
        this.params.setInvoiceTitleValue(this.repairForm.getInvoice_title() != null ? this.repairForm.getInvoice_title() : "");
        // Labour cost goes through numberFormat, so zero or unparseable text appears as a single
        // space, while a null value shows as empty.
        this.params.setWorkerCostValue(this.repairForm.getWork_cost() != null ? numberFormat(this.repairForm.getWork_cost()) : "");
        // 服務說明
        final Realm realm = Realm.getDefaultInstance();
        // A fresh Realm opened on this thread reads the service description text from the login's
        // system environment, since the constructor's instance is already closed and tied to
        // another thread.
        realm.beginTransaction();
        this.params.setServiceDescriptionValue(RealmLogin.getLogin().getSystem_environment().getRepair_PDF_Service_Description());
        realm.commitTransaction();
        realm.close();
        this.params.setRemarkValue(this.repairForm.getRemark_report() != null ? this.repairForm.getRemark_report() : "");
        this.params.setTechCostValue(this.repairForm.getTech_cost() != null ? numberFormat(this.repairForm.getTech_cost()) : "");
        this.params.setDiscountValue(this.repairForm.getDiscount() != null ? numberFormat(this.repairForm.getDiscount()) : "");
        // Subtotal and total are taken from the form's stored strings and formatted by
        // DataFormatter, not recomputed here.
        this.params.setSubTotalValue(DataFormatter.formatMoney(DataTypeTranslator.toDouble(this.repairForm.getSub_total_cost()), ""));
        // The tax rate is printed raw with a percent sign, so "5" becomes "5%".
        this.params.setRateValue(this.repairForm.getTax() != null ? this.repairForm.getTax() + "%" : "");
        // Unlike the other amounts, an empty tax cost string stays empty instead of being passed
        // to numberFormat, which would turn it into a single space.
        this.params.setTaxesValue(repairForm.getTax_cost() == null || repairForm.getTax_cost().equals("") ? "" : numberFormat(this.repairForm.getTax_cost()));
        this.params.setCurrencyValue(this.repairForm.getCurrency_name());
        this.params.setTotalValue(DataFormatter.formatMoney(DataTypeTranslator.toDouble(this.repairForm.getTotal_cost()), ""));
    }

    /**
     * Fills the signature block; each signature image may end up null when the form has none or
     * its image cannot be loaded.
     */
    private void setFooter() {
        this.params.setImageSigned(fileToByteArr(this.repairForm.getSignatureapprover_images()));
        this.params.setImagePerson(fileToByteArr(this.repairForm.getSignaturemanager_images()));
        this.params.setScoresValue(this.repairForm.getSupervisor_review() != null ? this.repairForm.getSupervisor_review() : "");
        this.params.setImageSignature(fileToByteArr(this.repairForm.getSignature_images()));
        this.params.setSatisfactionValue(this.repairForm.getSatisfaction_name());
    }

    /**
     * Turns the first image of a list into PNG bytes, returning null for a null or empty list or
     * any load failure; entries after the first are ignored.
     */
    private byte[] fileToByteArr(RealmList<SaleSkyFile> images) {

        byte[] byteArray = null;
        String localFileName = null;
        boolean downloaded = false;

        if(images != null && images.size() > 0)
        {



            // An entry whose path does not begin with "http", in any letter case, is read as a
            // local file path; otherwise it is downloaded.
            if(!images.get(0).getFile().substring(0,4).equalsIgnoreCase("http")){

                localFileName = images.get(0).getFile();
            }else {

                // The download goes through the app's shared OkHttp client; the first returned
                // file is used, and an empty result leaves localFileName null.
                OkHttpClient client = Api.getClient();

                FileOkhttpRepository repository = new FileOkhttpRepository(client, null);
                HttpResponse<java.io.File> response = repository
                        .request(new DownloadFileOkhttpSpecification(images.get(0).getFile()));

                if(response.getResult().size() > 0){
                    java.io.File f = response.getResult().get(0);
                    localFileName = f.getAbsolutePath();
                    downloaded = true;
                }

            }

        }


        // Both branches meet here; a null bitmap from decoding or an IOException is caught, and
        // byteArray stays null.
        if (localFileName != null) {
            try {
                File file = new File(localFileName);
                FileInputStream in = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Android ignores the quality argument for PNG, so the bytes are a lossless copy
                // of the decoded bitmap.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byteArray = stream.toByteArray();
                bitmap.recycle();

                // Only a downloaded file is deleted; a local path passed in is kept.
                if (downloaded && file.exists()) {
                    file.delete();
                }
            } catch (NullPointerException | IOException e) {

            }

        }
        return byteArray;
    }

    /**
     * Downloads the issue photos and the solution photos into two separate lists of PNG bytes,
     * scaling each image through ImageCompressUtils with 400 by 400 bounds.
     */
    private void setImageSchedule() {
        List<byte[]> imageClass1List = new ArrayList<>(0);
        List<byte[]> imageClass2List = new ArrayList<>(0);

        // Image list1
        if (this.repairForm.getIssue_images() != null && this.repairForm.getIssue_images().size() > 0) {
            // Order follows the form's list; a photo whose download throws or whose file is absent
            // is skipped, so the list can be shorter than the source.
            for (int i=0; i<this.repairForm.getIssue_images().size(); i++) {
                try {
                    String localFileName = HttpDownloadUtility.downloadFile(this.repairForm.getIssue_images().get(i).getFile(), FOLDER);

                    File file = new File(FOLDER + File.separator + localFileName);

                    if (file.exists()) {

                        // The file is scaled before encoding so the embedded images stay small; it
                        // is deleted right after its bytes are added.
                        Bitmap bitmap = ImageCompressUtils.compressBySize(FOLDER + File.separator + localFileName, 400, 400);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();

                        imageClass1List.add(byteArray);
                        file.delete();
                    }
                } catch(IOException | NetworkErrorException e){

                }
            }
        }

        // Image list2
        if (this.repairForm.getSolution_images() != null && this.repairForm.getSolution_images().size() > 0) {
            // Same steps as for the issue photos, feeding the second list.
            for (int i=0; i<this.repairForm.getSolution_images().size(); i++) {
                try {
                    String localFileName = HttpDownloadUtility.downloadFile(this.repairForm.getSolution_images().get(i).getFile(), FOLDER);

                    File file = new File(FOLDER + File.separator + localFileName);

                    if (file.exists()) {

                        Bitmap bitmap = ImageCompressUtils.compressBySize(FOLDER + File.separator + localFileName, 400, 400);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();

                        imageClass2List.add(byteArray);
                        file.delete();
                    }
                } catch(IOException | NetworkErrorException e){

                }
            }
        }

        // Both lists are always set, as empty lists when the form has no photos of that kind.
        this.params.setImageListClass1(imageClass1List);
        this.params.setImageListClass2(imageClass2List);
    }

    /**
     * Parses a numeric string and formats it like the double overload; unparseable text such as
     * "1,000" or "" yields a single space.
     */
    private static String numberFormat(String value) {
        try {
            return numberFormat(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return " ";
        }
    }

    /**
     * Rounds to the nearest whole number and groups thousands with commas, so 1234.5 becomes
     * "1,235"; exactly zero is shown as a single space rather than "0".
     */
    private static String numberFormat(double value) {
        try {
            DecimalFormat df = new DecimalFormat( "#,###,###,##0" );
            return 0.0 != value ? df.format(Math.round(value)) : " ";
        } catch (NumberFormatException e) {
            return " ";
        }
    }

    /**
     * Builds one seven-column row per part: a 1-based item number, id, name, spec and amount, then
     * unit price and subtotal run through numberFormat; a null list yields no rows.
     */
    private List<String[]> getParts(RealmList<Part> items) {
        List<String[]> parts = new ArrayList<>();
        if (items != null) {
            for (int i=0; i<items.size(); i++) {
                Part item = items.get(i);

                parts.add(new String[]{
                        String.valueOf(i + 1),  //Number
                        item.getPart_id(),      //Part Number
                        item.getPart_name(),    //Part Name
                        item.getPart_spec(),    //Specification
                        item.getAmount(),       //Amount
                        numberFormat(item.getUnit_price()),    //Price
                        numberFormat(item.getSubtotal())       //Total
                });
            }
        }
        return parts;
    }

    private double calculateSubTotal(String techCost, String discount, double partListTotal) {
        return (techCost != null ? Double.valueOf(techCost) : 0) +
                (discount != null ? Double.valueOf(discount) : 0) +
                partListTotal;
    }

    private double calculateTotal(double subTotal, String tax) {
        double result = (tax != null ? Integer.valueOf(tax) : 0) / 100.0F + 1.0F;
        return subTotal * result;
    }

    /**
     * Sums each part's subtotal string; a subtotal that fails to parse adds nothing instead of
     * aborting the total.
     */
    private double getPartSubTotalValue(RealmList<Part> items) {
        double value = 0;
        if (items != null) {
            for (int i=0; i<items.size(); i++) {
                try{
                    value += Double.parseDouble(items.get(i).getSubtotal());
                }catch(NumberFormatException e){
                    value += 0;
                }

            }
        }
        return value;
    }
}
