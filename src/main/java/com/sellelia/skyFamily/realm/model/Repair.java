/*
 * Holds one repair work order as a Realm-stored record and moves it between the database, JSON,
 * Android parcels and a RepairLocal object. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair. On an unmanaged instance that pair reads or writes the plain field; on
 * a managed Realm proxy it is overridden to reach the database. Static helpers query, copy out,
 * store and delete records through a Realm the caller supplies. Some return managed objects tied
 * to that Realm, others detached copies from copyFromRealm. The parcel constructor and
 * writeToParcel must keep one shared field order, and getFirst closes the Realm it is given.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sellelia_skyFamily_realm_model_RepairRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends RealmObject so Realm stores it as a table keyed by id. It implements the proxy interface
 * itself so its realmGet$/realmSet$ methods stand in for field access. Parcelable lets a repair
 * travel between Android components, but only the fields written in writeToParcel survive that
 * trip.
 */
public class Repair extends RealmObject implements Parcelable, com_sellelia_skyFamily_realm_model_RepairRealmProxyInterface {

    private static final String TAG = Repair.class.getSimpleName();

    /**
     * Primary key: Realm keeps at most one stored Repair per id, which is why deleteById and
     * getDataById only need the first match. equals compares on this value alone, and it is the
     * first string in the parcel.
     */
    @PrimaryKey
    String id;
    /**
     * Left out of both the parcel and setData. A Repair rebuilt from a Parcel has null here, and
     * setData keeps whatever value the target already had. getLot_number turns null into an empty
     * string on read.
     */
    String lot_number;
    /**
     * The second string in the parcel, right after id; setData copies it before id.
     */
    String uuid;
    String status;//工单状态
    String status_name;//工单状态名称
    String status_color;//工单状态颜色
    String repair_id;//工单号
    String type_id;//工单类型id
    String type_name;//工单类型名称
    String job_number;//工号
    String area_type_id;//创建区域id
    String area_type_name;//创建区域名称
    String warranty_type_id;//保固类型id
    String warranty_type_name;//保固类型名称
    String factory_id;//生产工厂id
    String factory_name;//生产工厂名称
    String from_id;//来源类型id
    String from_name;//来源类型名称
    String shpping_description;//送件说明
    String service_type_id;//服务类型id
    String service_type_name;//服务类型名称
    String judge_id;//判责部门id
    String judge_name;//判责部门名称
    String part_id;//零件责任
    String part_name;//零件责任
    String teamworker;//服务人员name
    String start_date;//期望完成日期
    String work_cost;//工时费
    String tech_cost;//技术费
    String shipping_rate;//Origin 运费
    String sub_total_cost;//sub total 零件费
    String tax;//tax 税费
    String total_cost;//total 总费用
    String currency;//币种id
    String currency_name;//币种名称
    String invoice_number;//是否出发票
    String invoice_title;//发票标题
    String satisfaction_id;//满意度id
    String satisfaction_name;//满意度名称
    String repair_discuss_count;//工单沟通个数
    String request_date;//创建工单时间
    String request_user_id;//创建工单用户id
    String request_user_name;//创建工单用户name
    String company_id;//客户id
    String company_name;//公司名称
    String customer_permission;//所有 客户权限 可*,有指定客户的用0
    String tax_number;//tax_number客户账号
    String account_type_id;//客户账号类型
    String mobile_phone;//客户电话
    String tel;//客户座机
    String erp_company_id;//公司对应ERPID
    String contact_id;//联络人ID
    String contact_name;//联络人姓名
    String department;//联络人部门名称
    String work_phone;//联络人工作电话
    String cell_phone;//联络人手机
    String email;//联络人电子邮件
    String address;//联络人地址
    String product_type_id;//机型id
    String product_type;//机型
    String model_id;//机种id
    String model_name;//机种
    String shipping_record_id;//出货编号
    String serial_number;//产品SN
    String issue_type;//错误类型id
    String issue_type_name;//错误类型名称
    /**
     * Has no slot in the parcel, so a Repair rebuilt from a Parcel holds null here; setData does
     * copy it from RepairLocal.
     */
    String issue_category;
    String issue_description;//问题描述
    String fix_user_id;//维修人员id
    String fix_user_name;//维修人员name
    String repair_date;//提交报告日期
    String content;//報告內容
    String job_title;//内外部
    String shipping_date;//出货日期
    String warranty_expire_date;//保固到期日期
    String solution_description;//处理方式描述
    String replacement_parts;//更换零件
    String return_status;//是否需要返厂
    String discount;//现场折让
    String price;//报价
    String signature;//签名据点
    String source;//来源
    String remark;//沟通记录
    String remark_repair;//维修内容
    String remark_report;//格式等沟通
    String decision_result;//判责结果
    String check_cost;//检查费用
    String check_in;//使用GPS签到
    String check_out;//使用GPS签退
    String arrival_time;//到场时间
    String leave_time;//离场时间
    String create_time;//创建时间
    String create_user;//创建人id
    String used_status;//结束使用状态
    String ext_number;//分机

    String vendor;//vendor_id
    String vendor_name;//vendor_name
    String teamworker_internal;//内部工程师

    String supervisor_review;//主管回顾
    String part_description;//零件决策
    String decision_description;//决策二消息流
    String cost_description;//费用消息流
    String order_number;//客户或公司订单号
    String car_cost;//车马费
    String prevent_description;//Prevent：
    String qa_description; //QA Review：
    String gm_description; //GM/ RD Review： xxxx消息流。
    String product_issue_category;//Product Issue Category

    String fix_appointment_date;//服务预约时间

    String repair_source_id;//工单来源
    /**
     * Kept as text like the other counts and costs; nothing in this class parses it. It is the
     * last plain string written before the file lists in the parcel.
     */
    String repair_count;

    /**
     * Only six lists start non-null in the default constructor: the issue and solution word, excel
     * and powerpoint lists. These issue image, video and pdf lists stay null on a new
     * default-constructed Repair until a setter or setData fills them. The parcel constructor
     * creates every list empty first.
     */
    RealmList<SaleSkyFile> issue_images;  //    错误描述图片路径数组
    RealmList<SaleSkyFile> issue_videos; //   错误描述视频路径数组
    RealmList<SaleSkyFile> issue_pdfs;//     错误描述PDF路径数组
    RealmList<SaleSkyFile> issue_words;//     错误描述WORD路径数组
    RealmList<SaleSkyFile> issue_excels;//     错误描述EXCELS路径数组
    RealmList<SaleSkyFile> issue_powerpoints;//     错误描述POWERPOINTS路径数组

    RealmList<SaleSkyFile> solution_images;//   解决方案图片路径数组
    RealmList<SaleSkyFile> solution_videos; //   解决方案视频路径数组
    RealmList<SaleSkyFile> solution_pdfs;//     解决方案PDF路径数组
    RealmList<SaleSkyFile> solution_words;//     解决方案WORD路径数组
    RealmList<SaleSkyFile> solution_excels;//     解决方案EXCELS路径数组
    RealmList<SaleSkyFile> solution_powerpoints;//     解决方案POWERPOINTS路径数组

    /**
     * Each signature group declares images, videos and pdfs in that order, but the parcel carries
     * every group as images, pdfs, videos. Both parcel methods must keep that order, not this
     * declaration order.
     */
    RealmList<SaleSkyFile> signature_images;//   客户签名图片路径数组
    RealmList<SaleSkyFile> signature_videos; //   客户签名视频路径数组
    RealmList<SaleSkyFile> signature_pdfs;//     客户签名PDF路径数组


    RealmList<SaleSkyFile> signaturemanager_images;//   报告签名图片路径数组
    RealmList<SaleSkyFile> signaturemanager_videos; //   报告签名视频路径数组
    RealmList<SaleSkyFile> signaturemanager_pdfs;//     报告签名PDF路径数组

    RealmList<SaleSkyFile> signatureapprover_images;//   报告签名图片路径数组
    RealmList<SaleSkyFile> signatureapprover_videos; //   报告签名视频路径数组
    RealmList<SaleSkyFile> signatureapprover_pdfs;//     报告签名PDF路径数组

    RealmList<SaleSkyFile> qasignature_images;//   报告签名图片路径数组
    RealmList<SaleSkyFile> qasignature_videos; //   报告签名视频路径数组
    RealmList<SaleSkyFile> qasignature_pdfs;//     报告签名PDF路径数组


    RealmList<SaleSkyFile> signatureqa_images;//   报告签名图片路径数组
    RealmList<SaleSkyFile> signatureqa_videos; //   报告签名视频路径数组
    RealmList<SaleSkyFile> signatureqa_pdfs;//     报告签名PDF路径数组

    /**
     * These three lists hold their own element types. They travel through the parcel after all the
     * file lists, rebuilt with Part.CREATOR, Product.CREATOR and Issue.CREATOR.
     */
    RealmList<Part> parts_list;//零件JSON；
    RealmList<Product> products_list;//耗材JSON；
    RealmList<Issue> repair_sky_issues_list;//任务错误JSON；
    /**
     * Not written to the parcel. Both constructors give it an empty list, and setData copies it
     * from RepairLocal.
     */
    RealmList<OriginalUploadFile> original_files;

    /**
     * Marks the records getAllLocal returns. The Realm query names the field isLocal, so renaming
     * the field breaks that query. It is not parcelled, and the parcel constructor sets it to
     * false.
     */
    boolean isLocal;

    /**
     * A proxy subclass runs this constructor too, which is why it checks for RealmObjectProxy
     * before touching any field. Lists not assigned here stay null on a plain instance.
     */
    public Repair() {
        // For a proxy instance, the Realm object context is injected first so the overridden
        // realmSet$ calls below have their state set up. A plain instance skips this branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only these six lists and original_files get an empty list here. The issue, solution and
        // signature image, video and pdf lists, and the parts, products and issue lists, remain
        // null.
        realmSet$issue_words(new RealmList<SaleSkyFile>());
        realmSet$issue_excels(new RealmList<SaleSkyFile>());
        realmSet$issue_powerpoints(new RealmList<SaleSkyFile>());

        realmSet$solution_words(new RealmList<SaleSkyFile>());
        realmSet$solution_excels(new RealmList<SaleSkyFile>());
        realmSet$solution_powerpoints(new RealmList<SaleSkyFile>());

        // New records start as not local, so getAllLocal skips them until setLocal(true) or
        // setData marks them.
        realmSet$isLocal(false);
        realmSet$original_files(new RealmList<OriginalUploadFile>());
    }

    /**
     * Rebuilds a Repair from a Parcel written by writeToParcel. A parcel carries no field tags, so
     * each readString must line up one-to-one with the writeString at the same position. Inserting
     * or moving a field on only one side shifts every later value into the wrong field.
     */
    protected Repair(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Every list is created empty before any reading, because readTypedList adds into an
        // existing list and calls methods on it, so a null list would throw.
        realmSet$issue_words(new RealmList<SaleSkyFile>());
        realmSet$issue_excels(new RealmList<SaleSkyFile>());
        realmSet$issue_powerpoints(new RealmList<SaleSkyFile>());

        realmSet$solution_words(new RealmList<SaleSkyFile>());
        realmSet$solution_excels(new RealmList<SaleSkyFile>());
        realmSet$solution_powerpoints(new RealmList<SaleSkyFile>());
        realmSet$isLocal(false);

        realmSet$original_files(new RealmList<OriginalUploadFile>());
        realmSet$issue_images(new RealmList<SaleSkyFile>());
        realmSet$issue_videos(new RealmList<SaleSkyFile>());
        realmSet$issue_pdfs(new RealmList<SaleSkyFile>());
        realmSet$solution_images(new RealmList<SaleSkyFile>());
        realmSet$solution_videos(new RealmList<SaleSkyFile>());
        realmSet$solution_pdfs(new RealmList<SaleSkyFile>());
        realmSet$signature_images(new RealmList<SaleSkyFile>());
        realmSet$signature_videos(new RealmList<SaleSkyFile>());
        realmSet$signature_pdfs(new RealmList<SaleSkyFile>());
        realmSet$signaturemanager_images(new RealmList<SaleSkyFile>());
        realmSet$signaturemanager_videos(new RealmList<SaleSkyFile>());
        realmSet$signaturemanager_pdfs(new RealmList<SaleSkyFile>());
        realmSet$signatureapprover_images(new RealmList<SaleSkyFile>());
        realmSet$signatureapprover_videos(new RealmList<SaleSkyFile>());
        realmSet$signatureapprover_pdfs(new RealmList<SaleSkyFile>());
        realmSet$qasignature_images(new RealmList<SaleSkyFile>());
        realmSet$qasignature_videos(new RealmList<SaleSkyFile>());
        realmSet$qasignature_pdfs(new RealmList<SaleSkyFile>());
        realmSet$signatureqa_images(new RealmList<SaleSkyFile>());
        realmSet$signatureqa_videos(new RealmList<SaleSkyFile>());
        realmSet$signatureqa_pdfs(new RealmList<SaleSkyFile>());
        realmSet$parts_list(new RealmList<Part>());
        realmSet$products_list(new RealmList<Product>());
        realmSet$repair_sky_issues_list(new RealmList<Issue>());
        // The strings follow writeToParcel's order exactly, starting with id and uuid; lot_number
        // and issue_category have no place in this sequence.
        realmSet$id(in.readString());
        realmSet$uuid(in.readString());
        realmSet$status(in.readString());
        realmSet$status_name(in.readString());
        realmSet$status_color(in.readString());
        realmSet$repair_id(in.readString());
        realmSet$type_id(in.readString());
        realmSet$type_name(in.readString());
        realmSet$job_number(in.readString());
        realmSet$area_type_id(in.readString());
        realmSet$area_type_name(in.readString());
        realmSet$warranty_type_id(in.readString());
        realmSet$warranty_type_name(in.readString());
        realmSet$factory_id(in.readString());
        realmSet$factory_name(in.readString());
        realmSet$from_id(in.readString());
        realmSet$from_name(in.readString());
        realmSet$shpping_description(in.readString());
        realmSet$service_type_id(in.readString());
        realmSet$service_type_name(in.readString());
        realmSet$judge_id(in.readString());
        realmSet$judge_name(in.readString());
        realmSet$part_id(in.readString());
        realmSet$part_name(in.readString());
        realmSet$teamworker(in.readString());
        realmSet$start_date(in.readString());
        realmSet$work_cost(in.readString());
        realmSet$tech_cost(in.readString());
        realmSet$shipping_rate(in.readString());
        realmSet$sub_total_cost(in.readString());
        realmSet$tax(in.readString());
        realmSet$total_cost(in.readString());
        realmSet$currency(in.readString());
        realmSet$currency_name(in.readString());
        realmSet$invoice_number(in.readString());
        realmSet$invoice_title(in.readString());
        realmSet$satisfaction_id(in.readString());
        realmSet$satisfaction_name(in.readString());
        realmSet$repair_discuss_count(in.readString());
        realmSet$request_date(in.readString());
        realmSet$request_user_id(in.readString());
        realmSet$request_user_name(in.readString());
        realmSet$company_id(in.readString());
        realmSet$company_name(in.readString());
        realmSet$customer_permission(in.readString());
        realmSet$tax_number(in.readString());
        realmSet$account_type_id(in.readString());
        realmSet$mobile_phone(in.readString());
        realmSet$tel(in.readString());
        realmSet$erp_company_id(in.readString());
        realmSet$contact_id(in.readString());
        realmSet$contact_name(in.readString());
        realmSet$department(in.readString());
        realmSet$work_phone(in.readString());
        realmSet$cell_phone(in.readString());
        realmSet$email(in.readString());
        realmSet$address(in.readString());
        realmSet$product_type_id(in.readString());
        realmSet$product_type(in.readString());
        realmSet$model_id(in.readString());
        realmSet$model_name(in.readString());
        realmSet$shipping_record_id(in.readString());
        realmSet$serial_number(in.readString());
        realmSet$issue_type(in.readString());
        realmSet$issue_type_name(in.readString());
        // issue_description follows issue_type_name directly, with no issue_category slot between
        // them, matching the writer.
        realmSet$issue_description(in.readString());
        realmSet$fix_user_id(in.readString());
        realmSet$fix_user_name(in.readString());
        realmSet$repair_date(in.readString());
        realmSet$content(in.readString());
        realmSet$job_title(in.readString());
        realmSet$shipping_date(in.readString());
        realmSet$warranty_expire_date(in.readString());
        realmSet$solution_description(in.readString());
        realmSet$replacement_parts(in.readString());
        realmSet$return_status(in.readString());
        realmSet$discount(in.readString());
        realmSet$price(in.readString());
        realmSet$signature(in.readString());
        realmSet$source(in.readString());
        realmSet$remark(in.readString());
        realmSet$remark_repair(in.readString());
        realmSet$remark_report(in.readString());
        realmSet$decision_result(in.readString());
        realmSet$check_cost(in.readString());
        realmSet$check_in(in.readString());
        realmSet$check_out(in.readString());
        realmSet$arrival_time(in.readString());
        realmSet$leave_time(in.readString());
        realmSet$create_time(in.readString());
        realmSet$create_user(in.readString());
        realmSet$used_status(in.readString());
        realmSet$ext_number(in.readString());
        realmSet$supervisor_review(in.readString());
        realmSet$part_description(in.readString());
        realmSet$decision_description(in.readString());

        realmSet$cost_description(in.readString());
        realmSet$order_number(in.readString());
        realmSet$car_cost(in.readString());

        realmSet$prevent_description(in.readString());
        realmSet$qa_description(in.readString());
        realmSet$gm_description(in.readString());
        realmSet$vendor(in.readString());
        realmSet$vendor_name(in.readString());
        // product_issue_category is read after vendor_name rather than next to the issue fields,
        // because that is where writeToParcel puts it.
        realmSet$product_issue_category(in.readString());
        realmSet$teamworker_internal(in.readString());

        // repair_source_id and repair_count close the string block; the typed lists start right
        // after them.
        realmSet$repair_source_id(in.readString());
        realmSet$repair_count(in.readString());
        // Each issue and solution group is read as images, pdfs, videos, then words, excels and
        // powerpoints, matching writeToParcel. Every element is rebuilt by SaleSkyFile.CREATOR.
        in.readTypedList(realmGet$issue_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$issue_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$issue_videos(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$issue_words(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$issue_excels(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$issue_powerpoints(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$solution_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$solution_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$solution_videos(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$solution_words(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$solution_excels(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$solution_powerpoints(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signature_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signature_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signature_videos(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signaturemanager_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signaturemanager_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signaturemanager_videos(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signatureapprover_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signatureapprover_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signatureapprover_videos(), SaleSkyFile.CREATOR);



        // qasignature and signatureqa are separate field groups with separate lists, read in that
        // order, each as images, pdfs, videos.
        in.readTypedList(realmGet$qasignature_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$qasignature_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$qasignature_videos(), SaleSkyFile.CREATOR);

        in.readTypedList(realmGet$signatureqa_images(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signatureqa_pdfs(), SaleSkyFile.CREATOR);
        in.readTypedList(realmGet$signatureqa_videos(), SaleSkyFile.CREATOR);

        // Parts, products and issues come after every file list and are rebuilt by their own
        // CREATORs.
        in.readTypedList(realmGet$parts_list(), Part.CREATOR);
        in.readTypedList(realmGet$products_list(), Product.CREATOR);
        in.readTypedList(realmGet$repair_sky_issues_list(), Issue.CREATOR);
        // fix_appointment_date is the final value in the parcel, after all lists, so it must stay
        // last in both this constructor and writeToParcel.
        realmSet$fix_appointment_date(in.readString());
    }


    /**
     * Like every getter here, this goes through realmGet$. A managed instance returns the stored
     * value and needs its Realm open on the current thread. A detached copy returns its own field.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * On a managed instance, setters need an open write transaction, as with any Realm object.
     * Realm does not allow changing the primary key of an object already stored, so set id before
     * the object is saved.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * search matches status as a case-insensitive substring. getDataByParam matches it exactly
     * against each comma-separated value it is given.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Neither search nor getDataByParam looks at status_name or status_color; only status takes
     * part in filtering.
     */
    public String getStatus_name() {
        return realmGet$status_name();
    }

    public void setStatus_name(String status_name) {
        realmSet$status_name(status_name);
    }

    public String getStatus_color() {
        return realmGet$status_color();
    }

    public void setStatus_color(String status_color) {
        realmSet$status_color(status_color);
    }

    /**
     * Not a primary key. getDataByRepairId and deleteByRepairId act on the first stored match
     * only, while search and getDataByParam match it as a substring.
     */
    public String getRepair_id() {
        return realmGet$repair_id();
    }

    public void setRepair_id(String repair_id) {
        realmSet$repair_id(repair_id);
    }

    public String getType_id() {
        return realmGet$type_id();
    }

    public void setType_id(String type_id) {
        realmSet$type_id(type_id);
    }

    public String getType_name() {
        return realmGet$type_name();
    }

    public void setType_name(String type_name) {
        realmSet$type_name(type_name);
    }

    public String getJob_number() {
        return realmGet$job_number();
    }

    public void setJob_number(String job_number) {
        realmSet$job_number(job_number);
    }

    public String getArea_type_id() {
        return realmGet$area_type_id();
    }

    public void setArea_type_id(String area_type_id) {
        realmSet$area_type_id(area_type_id);
    }

    /**
     * search tests this name, not area_type_id, for the keyword; getDataByParam does not look at
     * it.
     */
    public String getArea_type_name() {
        return realmGet$area_type_name();
    }

    public void setArea_type_name(String area_type_name) {
        realmSet$area_type_name(area_type_name);
    }

    public String getWarranty_type_id() {
        return realmGet$warranty_type_id();
    }

    public void setWarranty_type_id(String warranty_type_id) {
        realmSet$warranty_type_id(warranty_type_id);
    }

    public String getWarranty_type_name() {
        return realmGet$warranty_type_name();
    }

    public void setWarranty_type_name(String warranty_type_name) {
        realmSet$warranty_type_name(warranty_type_name);
    }

    public String getFactory_id() {
        return realmGet$factory_id();
    }

    public void setFactory_id(String factory_id) {
        realmSet$factory_id(factory_id);
    }

    public String getFactory_name() {
        return realmGet$factory_name();
    }

    public void setFactory_name(String factory_name) {
        realmSet$factory_name(factory_name);
    }

    public String getFrom_id() {
        return realmGet$from_id();
    }

    public void setFrom_id(String from_id) {
        realmSet$from_id(from_id);
    }

    public String getFrom_name() {
        return realmGet$from_name();
    }

    public void setFrom_name(String from_name) {
        realmSet$from_name(from_name);
    }

    public String getShpping_description() {
        return realmGet$shpping_description();
    }

    public void setShpping_description(String shpping_description) {
        realmSet$shpping_description(shpping_description);
    }

    public String getService_type_id() {
        return realmGet$service_type_id();
    }

    public void setService_type_id(String service_type_id) {
        realmSet$service_type_id(service_type_id);
    }

    public String getService_type_name() {
        return realmGet$service_type_name();
    }

    public void setService_type_name(String service_type_name) {
        realmSet$service_type_name(service_type_name);
    }

    public String getJudge_id() {
        return realmGet$judge_id();
    }

    public void setJudge_id(String judge_id) {
        realmSet$judge_id(judge_id);
    }

    public String getJudge_name() {
        return realmGet$judge_name();
    }

    public void setJudge_name(String judge_name) {
        realmSet$judge_name(judge_name);
    }

    public String getPart_id() {
        return realmGet$part_id();
    }

    public void setPart_id(String part_id) {
        realmSet$part_id(part_id);
    }

    public String getPart_name() {
        return realmGet$part_name();
    }

    public void setPart_name(String part_name) {
        realmSet$part_name(part_name);
    }

    public String getTeamworker() {
        return realmGet$teamworker();
    }

    public void setTeamworker(String teamworker) {
        realmSet$teamworker(teamworker);
    }

    public String getStart_date() {
        return realmGet$start_date();
    }

    public void setStart_date(String start_date) {
        realmSet$start_date(start_date);
    }

    /**
     * Costs such as this one are kept as text, and no arithmetic on them happens in this class, so
     * callers parse them themselves.
     */
    public String getWork_cost() {
        return realmGet$work_cost();
    }

    public void setWork_cost(String work_cost) {
        realmSet$work_cost(work_cost);
    }

    public String getTech_cost() {
        return realmGet$tech_cost();
    }

    public void setTech_cost(String tech_cost) {
        realmSet$tech_cost(tech_cost);
    }

    public String getShipping_rate() {
        return realmGet$shipping_rate();
    }

    public void setShipping_rate(String shipping_rate) {
        realmSet$shipping_rate(shipping_rate);
    }

    public String getSub_total_cost() {
        return realmGet$sub_total_cost();
    }

    public void setSub_total_cost(String sub_total_cost) {
        realmSet$sub_total_cost(sub_total_cost);
    }

    public String getTax() {
        return realmGet$tax();
    }

    public void setTax(String tax) {
        realmSet$tax(tax);
    }

    public String getTotal_cost() {
        return realmGet$total_cost();
    }

    public void setTotal_cost(String total_cost) {
        realmSet$total_cost(total_cost);
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public String getCurrency_name() {
        return realmGet$currency_name();
    }

    public void setCurrency_name(String currency_name) {
        realmSet$currency_name(currency_name);
    }

    public String getInvoice_number() {
        return realmGet$invoice_number();
    }

    public void setInvoice_number(String invoice_number) {
        realmSet$invoice_number(invoice_number);
    }

    public String getInvoice_title() {
        return realmGet$invoice_title();
    }

    public void setInvoice_title(String invoice_title) {
        realmSet$invoice_title(invoice_title);
    }

    public String getSatisfaction_id() {
        return realmGet$satisfaction_id();
    }

    public void setSatisfaction_id(String satisfaction_id) {
        realmSet$satisfaction_id(satisfaction_id);
    }

    public String getSatisfaction_name() {
        return realmGet$satisfaction_name();
    }

    public void setSatisfaction_name(String satisfaction_name) {
        realmSet$satisfaction_name(satisfaction_name);
    }

    public String getRepair_discuss_count() {
        return realmGet$repair_discuss_count();
    }

    public void setRepair_discuss_count(String repair_discuss_count) {
        realmSet$repair_discuss_count(repair_discuss_count);
    }

    /**
     * getDataByParam reads this as a day and a time separated by a space and compares only the
     * part before the first space with the requested range. A null or empty value leaves the
     * repair out of that result.
     */
    public String getRequest_date() {
        return realmGet$request_date();
    }

    public void setRequest_date(String request_date) {
        realmSet$request_date(request_date);
    }

    public String getRequest_user_id() {
        return realmGet$request_user_id();
    }

    public void setRequest_user_id(String request_user_id) {
        realmSet$request_user_id(request_user_id);
    }

    public String getRequest_user_name() {
        return realmGet$request_user_name();
    }

    public void setRequest_user_name(String request_user_name) {
        realmSet$request_user_name(request_user_name);
    }

    public String getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(String company_id) {
        realmSet$company_id(company_id);
    }

    /**
     * search matches company_name as a case-insensitive substring; getDataByParam matches it as a
     * case-sensitive substring.
     */
    public String getCompany_name() {
        return realmGet$company_name();
    }

    public void setCompany_name(String company_name) {
        realmSet$company_name(company_name);
    }

    public String getCustomer_permission() {
        return realmGet$customer_permission();
    }

    public void setCustomer_permission(String customer_permission) {
        realmSet$customer_permission(customer_permission);
    }

    public String getTax_number() {
        return realmGet$tax_number();
    }

    public void setTax_number(String tax_number) {
        realmSet$tax_number(tax_number);
    }

    public String getAccount_type_id() {
        return realmGet$account_type_id();
    }

    public void setAccount_type_id(String account_type_id) {
        realmSet$account_type_id(account_type_id);
    }

    public String getMobile_phone() {
        return realmGet$mobile_phone();
    }

    public void setMobile_phone(String mobile_phone) {
        realmSet$mobile_phone(mobile_phone);
    }

    public String getTel() {
        return realmGet$tel();
    }

    public void setTel(String tel) {
        realmSet$tel(tel);
    }

    public String getErp_company_id() {
        return realmGet$erp_company_id();
    }

    public void setErp_company_id(String erp_company_id) {
        realmSet$erp_company_id(erp_company_id);
    }

    public String getContact_id() {
        return realmGet$contact_id();
    }

    public void setContact_id(String contact_id) {
        realmSet$contact_id(contact_id);
    }

    public String getContact_name() {
        return realmGet$contact_name();
    }

    public void setContact_name(String contact_name) {
        realmSet$contact_name(contact_name);
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public void setDepartment(String department) {
        realmSet$department(department);
    }

    public String getWork_phone() {
        return realmGet$work_phone();
    }

    public void setWork_phone(String work_phone) {
        realmSet$work_phone(work_phone);
    }

    public String getCell_phone() {
        return realmGet$cell_phone();
    }

    public void setCell_phone(String cell_phone) {
        realmSet$cell_phone(cell_phone);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getProduct_type_id() {
        return realmGet$product_type_id();
    }

    public void setProduct_type_id(String product_type_id) {
        realmSet$product_type_id(product_type_id);
    }

    public String getProduct_type() {
        return realmGet$product_type();
    }

    public void setProduct_type(String product_type) {
        realmSet$product_type(product_type);
    }

    public String getModel_id() {
        return realmGet$model_id();
    }

    public void setModel_id(String model_id) {
        realmSet$model_id(model_id);
    }

    public String getModel_name() {
        return realmGet$model_name();
    }

    public void setModel_name(String model_name) {
        realmSet$model_name(model_name);
    }

    public String getShipping_record_id() {
        return realmGet$shipping_record_id();
    }

    public void setShipping_record_id(String shipping_record_id) {
        realmSet$shipping_record_id(shipping_record_id);
    }

    public String getSerial_number() {
        return realmGet$serial_number();
    }

    public void setSerial_number(String serial_number) {
        realmSet$serial_number(serial_number);
    }

    public String getIssue_type() {
        return realmGet$issue_type();
    }

    public void setIssue_type(String issue_type) {
        realmSet$issue_type(issue_type);
    }

    public String getIssue_type_name() {
        return realmGet$issue_type_name();
    }

    public void setIssue_type_name(String issue_type_name) {
        realmSet$issue_type_name(issue_type_name);
    }

    public String getIssue_category() {
        return realmGet$issue_category();
    }

    public void setIssue_category(String issue_category) {
        realmSet$issue_category(issue_category);
    }
    public String getProduct_issue_category() {
        return realmGet$product_issue_category();
    }

    public void setProduct_issue_category(String product_issue_category) {
        realmSet$product_issue_category(product_issue_category);
    }

    public String getIssue_description() {
        return realmGet$issue_description();
    }

    public void setIssue_description(String issue_description) {
        realmSet$issue_description(issue_description);
    }

    public String getFix_user_id() {
        return realmGet$fix_user_id();
    }

    public void setFix_user_id(String fix_user_id) {
        realmSet$fix_user_id(fix_user_id);
    }

    /**
     * Both search and getDataByParam test this name; fix_user_id is not searched by either.
     */
    public String getFix_user_name() {
        return realmGet$fix_user_name();
    }

    public void setFix_user_name(String fix_user_name) {
        realmSet$fix_user_name(fix_user_name);
    }

    public String getRepair_date() {
        return realmGet$repair_date();
    }

    public void setRepair_date(String repair_date) {
        realmSet$repair_date(repair_date);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getJob_title() {
        return realmGet$job_title();
    }

    public void setJob_title(String job_title) {
        realmSet$job_title(job_title);
    }

    public String getShipping_date() {
        return realmGet$shipping_date();
    }

    public void setShipping_date(String shipping_date) {
        realmSet$shipping_date(shipping_date);
    }

    public String getWarranty_expire_date() {
        return realmGet$warranty_expire_date();
    }

    public void setWarranty_expire_date(String warranty_expire_date) {
        realmSet$warranty_expire_date(warranty_expire_date);
    }

    public String getSolution_description() {
        return realmGet$solution_description();
    }

    public void setSolution_description(String solution_description) {
        realmSet$solution_description(solution_description);
    }

    public String getReplacement_parts() {
        return realmGet$replacement_parts();
    }

    public void setReplacement_parts(String replacement_parts) {
        realmSet$replacement_parts(replacement_parts);
    }

    public String getReturn_status() {
        return realmGet$return_status();
    }

    public void setReturn_status(String return_status) {
        realmSet$return_status(return_status);
    }

    public String getDiscount() {
        return realmGet$discount();
    }

    public void setDiscount(String discount) {
        realmSet$discount(discount);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public String getRemark_repair() {
        return realmGet$remark_repair();
    }

    public void setRemark_repair(String remark_repair) {
        realmSet$remark_repair(remark_repair);
    }

    public String getRemark_report() {
        return realmGet$remark_report();
    }

    public void setRemark_report(String remark_report) {
        realmSet$remark_report(remark_report);
    }

    public String getDecision_result() {
        return realmGet$decision_result();
    }

    public void setDecision_result(String decision_result) {
        realmSet$decision_result(decision_result);
    }

    public String getCheck_cost() {
        return realmGet$check_cost();
    }

    public void setCheck_cost(String check_cost) {
        realmSet$check_cost(check_cost);
    }

    public String getCheck_in() {
        return realmGet$check_in();
    }

    public void setCheck_in(String check_in) {
        realmSet$check_in(check_in);
    }

    public String getCheck_out() {
        return realmGet$check_out();
    }

    public void setCheck_out(String check_out) {
        realmSet$check_out(check_out);
    }

    public String getArrival_time() {
        return realmGet$arrival_time();
    }

    public void setArrival_time(String arrival_time) {
        realmSet$arrival_time(arrival_time);
    }

    public String getLeave_time() {
        return realmGet$leave_time();
    }

    public void setLeave_time(String leave_time) {
        realmSet$leave_time(leave_time);
    }

    public String getCreate_time() {
        return realmGet$create_time();
    }

    public void setCreate_time(String create_time) {
        realmSet$create_time(create_time);
    }

    public String getCreate_user() {
        return realmGet$create_user();
    }

    public void setCreate_user(String create_user) {
        realmSet$create_user(create_user);
    }

    public String getUsed_status() {
        return realmGet$used_status();
    }

    public void setUsed_status(String used_status) {
        realmSet$used_status(used_status);
    }

    public String getExt_number() {
        return realmGet$ext_number();
    }

    public void setExt_number(String ext_number) {
        realmSet$ext_number(ext_number);
    }

    public String getSupervisor_review() {
        return realmGet$supervisor_review();
    }

    public void setSupervisor_review(String supervisor_review) {
        realmSet$supervisor_review(supervisor_review);
    }

    public String getPart_description() {
        return realmGet$part_description();
    }

    public void setPart_description(String part_description) {
        realmSet$part_description(part_description);
    }

    public String getDecision_description() {
        return realmGet$decision_description();
    }

    public void setDecision_description(String decision_description) {
        realmSet$decision_description(decision_description);
    }

    public String getCost_description() {
        return realmGet$cost_description();
    }

    public void setCost_description(String cost_description) {
        realmSet$cost_description(cost_description);
    }

    public String getOrder_number() {
        return realmGet$order_number();
    }

    public void setOrder_number(String order_number) {
        realmSet$order_number(order_number);
    }

    public String getCar_cost() {
        return realmGet$car_cost();
    }

    public void setCar_cost(String car_cost) {
        realmSet$car_cost(car_cost);
    }

    public String getPrevent_description() {
        return realmGet$prevent_description();
    }

    public void setPrevent_description(String prevent_description) {
        realmSet$prevent_description(prevent_description);
    }

    public String getQa_description() {
        return realmGet$qa_description();
    }

    public void setQa_description(String qa_description) {
        realmSet$qa_description(qa_description);
    }

    public String getGm_description() {
        return realmGet$gm_description();
    }

    public void setGm_description(String gm_description) {
        realmSet$gm_description(gm_description);
    }

    public String getVendor() {
        return realmGet$vendor();
    }

    public void setVendor(String vendor) {
        realmSet$vendor(vendor);
    }

    public String getVendor_name() {
        return realmGet$vendor_name();
    }

    public void setVendor_name(String vendor_name) {
        realmSet$vendor_name(vendor_name);
    }

    public String getTeamworker_internal() {
        return realmGet$teamworker_internal();
    }

    public void setTeamworker_internal(String teamworker_internal) {
        realmSet$teamworker_internal(teamworker_internal);
    }

    /**
     * The last value in the parcel, after every list; setData copies it just before isLocal.
     */
    public String getFix_appointment_date() {
        return realmGet$fix_appointment_date();
    }

    public void setFix_appointment_date(String fix_appointment_date) {
        realmSet$fix_appointment_date(fix_appointment_date);
    }

    public String getRepair_source_id() {
        return realmGet$repair_source_id();
    }

    public void setRepair_source_id(String repair_source_id) {
        realmSet$repair_source_id(repair_source_id);
    }

    public String getRepair_count() {
        return realmGet$repair_count();
    }

    public void setRepair_count(String repair_count) {
        realmSet$repair_count(repair_count);
    }

    /**
     * Returns null on a default-constructed Repair until the list is set, unlike getIssue_words. A
     * Repair rebuilt from a Parcel always has a list here, possibly empty.
     */
    public RealmList<SaleSkyFile> getIssue_images() {
        return realmGet$issue_images();
    }

    public void setIssue_images(RealmList<SaleSkyFile> issue_images) {
        realmSet$issue_images(issue_images);
    }

    public RealmList<SaleSkyFile> getIssue_pdfs() {
        return realmGet$issue_pdfs();
    }

    public void setIssue_pdfs(RealmList<SaleSkyFile> issue_pdfs) {
        realmSet$issue_pdfs(issue_pdfs);
    }

    public RealmList<SaleSkyFile> getIssue_videos() {
        return realmGet$issue_videos();
    }

    public void setIssue_videos(RealmList<SaleSkyFile> issue_videos) {
        realmSet$issue_videos(issue_videos);
    }

    /**
     * Non-null on a Repair built by either constructor and empty until filled; setData can still
     * replace it with whatever RepairLocal returns, null included.
     */
    public RealmList<SaleSkyFile> getIssue_words() {
        return realmGet$issue_words();
    }

    public void setIssue_words(RealmList<SaleSkyFile> issue_words) {
        realmSet$issue_words(issue_words);
    }

    public RealmList<SaleSkyFile> getIssue_excels() {
        return realmGet$issue_excels();
    }

    public void setIssue_excels(RealmList<SaleSkyFile> issue_excels) {
        realmSet$issue_excels(issue_excels);
    }

    public RealmList<SaleSkyFile> getIssue_powerpoints() {
        return realmGet$issue_powerpoints();
    }

    public void setIssue_powerpoints(RealmList<SaleSkyFile> issue_powerpoints) {
        realmSet$issue_powerpoints(issue_powerpoints);
    }

    /**
     * Null on a default-constructed Repair until set, while getSolution_words and its two
     * neighbours start empty.
     */
    public RealmList<SaleSkyFile> getSolution_images() {
        return realmGet$solution_images();
    }

    public void setSolution_images(RealmList<SaleSkyFile> solution_images) {
        realmSet$solution_images(solution_images);
    }

    public RealmList<SaleSkyFile> getSolution_pdfs() {
        return realmGet$solution_pdfs();
    }

    public void setSolution_pdfs(RealmList<SaleSkyFile> solution_pdfs) {
        realmSet$solution_pdfs(solution_pdfs);
    }

    public RealmList<SaleSkyFile> getSolution_videos() {
        return realmGet$solution_videos();
    }

    public void setSolution_videos(RealmList<SaleSkyFile> solution_videos) {
        realmSet$solution_videos(solution_videos);
    }

    public RealmList<SaleSkyFile> getSolution_words() {
        return realmGet$solution_words();
    }

    public void setSolution_words(RealmList<SaleSkyFile> solution_words) {
        realmSet$solution_words(solution_words);
    }

    public RealmList<SaleSkyFile> getSolution_excels() {
        return realmGet$solution_excels();
    }

    public void setSolution_excels(RealmList<SaleSkyFile> solution_excels) {
        realmSet$solution_excels(solution_excels);
    }

    public RealmList<SaleSkyFile> getSolution_powerpoints() {
        return realmGet$solution_powerpoints();
    }

    public void setSolution_powerpoints(RealmList<SaleSkyFile> solution_powerpoints) {
        realmSet$solution_powerpoints(solution_powerpoints);
    }


    /**
     * Like the other signature lists, this is null after the default constructor and empty after
     * the Parcel constructor.
     */
    public RealmList<SaleSkyFile> getSignature_images() {
        return realmGet$signature_images();
    }

    public void setSignature_images(RealmList<SaleSkyFile> signature_images) {
        realmSet$signature_images(signature_images);
    }

    public RealmList<SaleSkyFile> getSignature_pdfs() {
        return realmGet$signature_pdfs();
    }

    public void setSignature_pdfs(RealmList<SaleSkyFile> signature_pdfs) {
        realmSet$signature_pdfs(signature_pdfs);
    }

    public RealmList<SaleSkyFile> getSignature_videos() {
        return realmGet$signature_videos();
    }

    public void setSignature_videos(RealmList<SaleSkyFile> signature_videos) {
        realmSet$signature_videos(signature_videos);
    }

    public RealmList<SaleSkyFile> getSignaturemanager_images() {
        return realmGet$signaturemanager_images();
    }

    public void setSignaturemanager_images(RealmList<SaleSkyFile> signaturemanager_images) {
        realmSet$signaturemanager_images(signaturemanager_images);
    }

    public RealmList<SaleSkyFile> getSignaturemanager_pdfs() {
        return realmGet$signaturemanager_pdfs();
    }

    public void setSignaturemanager_pdfs(RealmList<SaleSkyFile> signaturemanager_pdfs) {
        realmSet$signaturemanager_pdfs(signaturemanager_pdfs);
    }

    public RealmList<SaleSkyFile> getSignaturemanager_videos() {
        return realmGet$signaturemanager_videos();
    }

    public void setSignaturemanager_videos(RealmList<SaleSkyFile> signaturemanager_videos) {
        realmSet$signaturemanager_videos(signaturemanager_videos);
    }


    public RealmList<SaleSkyFile> getSignatureapprover_images() {
        return realmGet$signatureapprover_images();
    }

    public void setSignatureapprover_images(RealmList<SaleSkyFile> signatureapprover_images) {
        realmSet$signatureapprover_images(signatureapprover_images);
    }

    public RealmList<SaleSkyFile> getSignatureapprover_pdfs() {
        return realmGet$signatureapprover_pdfs();
    }

    public void setSignatureapprover_pdfs(RealmList<SaleSkyFile> signatureapprover_pdfs) {
        realmSet$signatureapprover_pdfs(signatureapprover_pdfs);
    }

    public RealmList<SaleSkyFile> getSignatureapprover_videos() {
        return realmGet$signatureapprover_videos();
    }

    public void setSignatureapprover_videos(RealmList<SaleSkyFile> signatureapprover_videos) {
        realmSet$signatureapprover_videos(signatureapprover_videos);
    }


    /**
     * qasignature and signatureqa are two different field groups, each with its own accessors and
     * parcel slots.
     */
    public RealmList<SaleSkyFile> getQasignature_images() {
        return realmGet$qasignature_images();
    }

    public void setQasignature_images(RealmList<SaleSkyFile> qasignature_images) {
        realmSet$qasignature_images(qasignature_images);
    }

    public RealmList<SaleSkyFile> getQasignature_pdfs() {
        return realmGet$qasignature_pdfs();
    }

    public void setQasignature_pdfs(RealmList<SaleSkyFile> qasignature_pdfs) {
        realmSet$qasignature_pdfs(qasignature_pdfs);
    }

    public RealmList<SaleSkyFile> getQasignature_videos() {
        return realmGet$qasignature_videos();
    }

    public void setQasignature_videos(RealmList<SaleSkyFile> qasignature_videos) {
        realmSet$qasignature_videos(qasignature_videos);
    }


    public RealmList<SaleSkyFile> getSignatureqa_pdfs() {
        return realmGet$signatureqa_pdfs();
    }

    public void setSignatureqa_pdfs(RealmList<SaleSkyFile> signatureqa_pdfs) {
        realmSet$signatureqa_pdfs(signatureqa_pdfs);
    }

    public RealmList<SaleSkyFile> getSignatureqa_videos() {
        return realmGet$signatureqa_videos();
    }

    public void setSignatureqa_videos(RealmList<SaleSkyFile> signatureqa_videos) {
        realmSet$signatureqa_videos(signatureqa_videos);
    }

    /**
     * Null after the default constructor. The elements are Part objects, parcelled with
     * Part.CREATOR.
     */
    public RealmList<Part> getParts_list() {
        return realmGet$parts_list();
    }

    public void setParts_list(RealmList<Part> parts_list) {
        realmSet$parts_list(parts_list);
    }

    public RealmList<Product> getProducts_list() {
        return realmGet$products_list();
    }

    public void setProducts_list(RealmList<Product> products_list) {
        realmSet$products_list(products_list);
    }

    public RealmList<Issue> getRepair_sky_issues_list() {
        return realmGet$repair_sky_issues_list();
    }

    public void setRepair_sky_issues_list(RealmList<Issue> repair_sky_issues_list) {
        realmSet$repair_sky_issues_list(repair_sky_issues_list);
    }


    /**
     * Empty after either constructor but never parcelled, so a Repair rebuilt from a Parcel always
     * has an empty list here.
     */
    public RealmList<OriginalUploadFile> getOriginal_files() {
        return realmGet$original_files();
    }

    public void setOriginal_files(RealmList<OriginalUploadFile> original_files) {
        realmSet$original_files(original_files);
    }

    /**
     * The getter and setter are named isLocal and setLocal, while the stored field keeps the name
     * isLocal that getAllLocal queries.
     */
    public boolean isLocal() {
        return realmGet$isLocal();
    }

    public void setLocal(boolean local) {
        realmSet$isLocal(local);
    }

    /**
     * Returns an empty string in place of null and leaves the stored value as it is. Example: a
     * Repair rebuilt from a Parcel has null here, so this returns "".
     */
    public String getLot_number() {
        return realmGet$lot_number() == null ? "" : realmGet$lot_number();
    }

    public void setLot_number(String lot_number) {
        realmSet$lot_number(lot_number);
    }

    /**
     * Overwrites this repair with the values from a RepairLocal, including id, the lists and
     * isLocal. It writes through realmSet$, so a managed target is written to the database and
     * needs an open write transaction. A null data throws NullPointerException at the first
     * getter. lot_number is left as it was.
     */
    public void setData(RepairLocal data) {
        // uuid and id come first. For a managed instance, changing id here is subject to the
        // primary key rule noted on setId.
        realmSet$uuid(data.getUuid());
        realmSet$id(data.getId());
        realmSet$status(data.getStatus());
        realmSet$status_name(data.getStatus_name());
        realmSet$status_color(data.getStatus_color());
        realmSet$repair_id(data.getRepair_id());
        realmSet$type_id(data.getType_id());
        realmSet$type_name(data.getType_name());
        realmSet$job_number(data.getJob_number());
        realmSet$area_type_id(data.getArea_type_id());
        realmSet$area_type_name(data.getArea_type_name());
        realmSet$warranty_type_id(data.getWarranty_type_id());
        realmSet$warranty_type_name(data.getWarranty_type_name());
        realmSet$factory_id(data.getFactory_id());
        realmSet$factory_name(data.getFactory_name());
        realmSet$from_id(data.getFrom_id());
        realmSet$from_name(data.getFrom_name());
        realmSet$shpping_description(data.getShpping_description());
        realmSet$service_type_id(data.getService_type_id());
        realmSet$service_type_name(data.getService_type_name());
        realmSet$judge_id(data.getJudge_id());
        realmSet$judge_name(data.getJudge_name());
        realmSet$part_id(data.getPart_id());
        realmSet$part_name(data.getPart_name());
        realmSet$teamworker(data.getTeamworker());
        realmSet$start_date(data.getStart_date());
        realmSet$work_cost(data.getWork_cost());
        realmSet$tech_cost(data.getTech_cost());
        realmSet$shipping_rate(data.getShipping_rate());
        realmSet$sub_total_cost(data.getSub_total_cost());
        realmSet$tax(data.getTax());
        realmSet$total_cost(data.getTotal_cost());
        realmSet$currency(data.getCurrency());
        realmSet$currency_name(data.getCurrency_name());
        realmSet$invoice_number(data.getInvoice_number());
        realmSet$invoice_title(data.getInvoice_title());
        realmSet$satisfaction_id(data.getSatisfaction_id());
        realmSet$satisfaction_name(data.getSatisfaction_name());
        realmSet$repair_discuss_count(data.getRepair_discuss_count());
        realmSet$request_date(data.getRequest_date());
        realmSet$request_user_id(data.getRequest_user_id());
        realmSet$request_user_name(data.getRequest_user_name());
        realmSet$company_id(data.getCompany_id());
        realmSet$company_name(data.getCompany_name());
        realmSet$customer_permission(data.getCustomer_permission());
        realmSet$tax_number(data.getTax_number());
        realmSet$account_type_id(data.getAccount_type_id());
        realmSet$mobile_phone(data.getMobile_phone());
        realmSet$tel(data.getTel());
        realmSet$erp_company_id(data.getErp_company_id());
        realmSet$contact_id(data.getContact_id());
        realmSet$contact_name(data.getContact_name());
        realmSet$department(data.getDepartment());
        realmSet$work_phone(data.getWork_phone());
        realmSet$cell_phone(data.getCell_phone());
        realmSet$email(data.getEmail());
        realmSet$address(data.getAddress());
        realmSet$product_type_id(data.getProduct_type_id());
        realmSet$product_type(data.getProduct_type());
        realmSet$model_id(data.getModel_id());
        realmSet$model_name(data.getModel_name());
        realmSet$shipping_record_id(data.getShipping_record_id());
        realmSet$serial_number(data.getSerial_number());
        realmSet$issue_type(data.getIssue_type());
        realmSet$issue_type_name(data.getIssue_type_name());
        realmSet$issue_category(data.getIssue_category());
        realmSet$product_issue_category(data.getProduct_issue_category());
        realmSet$issue_description(data.getIssue_description());
        realmSet$fix_user_id(data.getFix_user_id());
        realmSet$fix_user_name(data.getFix_user_name());
        realmSet$repair_date(data.getRepair_date());
        realmSet$content(data.getContent());
        realmSet$job_title(data.getJob_title());
        realmSet$shipping_date(data.getShipping_date());
        realmSet$warranty_expire_date(data.getWarranty_expire_date());
        realmSet$solution_description(data.getSolution_description());
        realmSet$replacement_parts(data.getReplacement_parts());
        realmSet$return_status(data.getReturn_status());
        realmSet$discount(data.getDiscount());
        realmSet$price(data.getPrice());
        realmSet$signature(data.getSignature());
        realmSet$source(data.getSource());
        realmSet$remark(data.getRemark());
        realmSet$remark_repair(data.getRemark_repair());
        realmSet$remark_report(data.getRemark_report());
        realmSet$decision_result(data.getDecision_result());
        realmSet$check_cost(data.getCheck_cost());
        realmSet$check_in(data.getCheck_in());
        realmSet$check_out(data.getCheck_out());
        realmSet$arrival_time(data.getArrival_time());
        realmSet$leave_time(data.getLeave_time());
        realmSet$create_time(data.getCreate_time());
        realmSet$create_user(data.getCreate_user());
        realmSet$used_status(data.getUsed_status());
        realmSet$ext_number(data.getExt_number());
        realmSet$supervisor_review(data.getSupervisor_review());
        realmSet$part_description(data.getPart_description());
        realmSet$decision_description(data.getDecision_description());
        realmSet$cost_description(data.getCost_description());
        realmSet$order_number(data.getOrder_number());
        realmSet$car_cost(data.getCar_cost());
        realmSet$prevent_description(data.getPrevent_description());
        realmSet$qa_description(data.getQa_description());
        realmSet$gm_description(data.getGm_description());
        realmSet$vendor(data.getVendor());
        realmSet$vendor_name(data.getVendor_name());
        realmSet$teamworker_internal(data.getTeamworker_internal());

        realmSet$repair_source_id(data.getRepair_source_id());
        realmSet$repair_count(data.getRepair_count());

        // The lists are assigned, not merged: each list RepairLocal returns replaces the current
        // one, including the empty lists made by the constructor, and a null return leaves the
        // field null.
        realmSet$issue_images(data.getIssue_images());  //    错误描述图片路径数组
        realmSet$issue_pdfs(data.getIssue_pdfs());//     错误描述PDF路径数组
        realmSet$issue_videos(data.getIssue_videos()); //   错误描述视频路径数组
        realmSet$issue_words(data.getIssue_words());//     错误描述WORD路径数组
        realmSet$issue_excels(data.getIssue_excels());//     错误描述EXCELS路径数组
        realmSet$issue_powerpoints(data.getIssue_powerpoints());//     错误描述POWERPOINTS路径数组

        realmSet$solution_images(data.getSolution_images());//   解决方案图片路径数组
        realmSet$solution_videos(data.getSolution_videos()); //   解决方案视频路径数组
        realmSet$solution_pdfs(data.getSolution_pdfs());//     解决方案PDF路径数组
        realmSet$solution_words(data.getSolution_words());//     解决方案WORD路径数组
        realmSet$solution_excels(data.getSolution_excels());//     解决方案EXCELS路径数组
        realmSet$solution_powerpoints(data.getSolution_powerpoints());//     解决方案POWERPOINTS路径数组

        realmSet$signature_images(data.getSignature_images());//   客户签名图片路径数组
        realmSet$signature_videos(data.getSignature_videos()); //   客户签名视频路径数组
        realmSet$signature_pdfs(data.getSignature_pdfs());//     客户签名PDF路径数组


        realmSet$signaturemanager_images(data.getSignaturemanager_images());//   报告签名图片路径数组
        realmSet$signaturemanager_videos(data.getSignaturemanager_videos()); //   报告签名视频路径数组
        realmSet$signaturemanager_pdfs(data.getSignaturemanager_pdfs());//     报告签名PDF路径数组

        realmSet$signatureapprover_images(data.getSignatureapprover_images());//   报告签名图片路径数组
        realmSet$signatureapprover_videos(data.getSignatureapprover_videos()); //   报告签名视频路径数组
        realmSet$signatureapprover_pdfs(data.getSignatureapprover_pdfs());//     报告签名PDF路径数组


        realmSet$qasignature_images(data.getQasignature_images());//   报告签名图片路径数组
        realmSet$qasignature_videos(data.getQasignature_videos()); //   报告签名视频路径数组
        realmSet$qasignature_pdfs(data.getQasignature_pdfs());//     报告签名PDF路径数组


        realmSet$signatureqa_pdfs(data.getSignatureqa_pdfs());//   报告签名PDF路径数组
        realmSet$signatureqa_videos(data.getSignatureqa_videos()); //   报告签名视频路径数组


        realmSet$parts_list(data.getParts_list());//零件JSON；
        realmSet$products_list(data.getProducts_list());//耗材JSON；
        realmSet$repair_sky_issues_list(data.getRepair_sky_issues_list());//任务错误JSON；
        realmSet$original_files(data.getOriginal_files());
        realmSet$fix_appointment_date(data.getFix_appointment_date());

        // isLocal is copied last, so the target ends up local or not exactly as the source says.
        realmSet$isLocal(data.isLocal());
    }


    /**
     * Returns the live managed object for the id, not a copy, or null when nothing matches. The
     * object is usable only while the Realm stays open on this thread, and its setters need a
     * write transaction.
     */
    public static Repair getWorkLogById(Realm realm, String workId) {
        // String.valueOf returns the same text for a String. A null workId becomes the four-letter
        // text null, which is then looked up as an id.
        String workIdStr = String.valueOf(workId);
        RealmQuery<Repair> query = realm.where(Repair.class).equalTo("id", workIdStr);
        return query.findFirst();
    }

    /**
     * Two repairs are equal when both have the same id or both have null ids; anything that is not
     * a Repair, null included, is unequal. Example: ids "7" and "7" are equal, while "7" and null
     * are not. All other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {

        return !(o == null || !(o instanceof  Repair))
                && (this.getId() == null ? ((Repair) o).getId() == null : this.getId().equals(((Repair) o).getId()));

    }

    /**
     * Nothing special such as a file descriptor is written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings, then the typed lists, then fix_appointment_date, in the exact order the
     * Parcel constructor reads them. lot_number, issue_category, isLocal and original_files are
     * not written, so those values do not survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$uuid());
        dest.writeString(realmGet$status());
        dest.writeString(realmGet$status_name());
        dest.writeString(realmGet$status_color());
        dest.writeString(realmGet$repair_id());
        dest.writeString(realmGet$type_id());
        dest.writeString(realmGet$type_name());
        dest.writeString(realmGet$job_number());
        dest.writeString(realmGet$area_type_id());
        dest.writeString(realmGet$area_type_name());
        dest.writeString(realmGet$warranty_type_id());
        dest.writeString(realmGet$warranty_type_name());
        dest.writeString(realmGet$factory_id());
        dest.writeString(realmGet$factory_name());
        dest.writeString(realmGet$from_id());
        dest.writeString(realmGet$from_name());
        dest.writeString(realmGet$shpping_description());
        dest.writeString(realmGet$service_type_id());
        dest.writeString(realmGet$service_type_name());
        dest.writeString(realmGet$judge_id());
        dest.writeString(realmGet$judge_name());
        dest.writeString(realmGet$part_id());
        dest.writeString(realmGet$part_name());
        dest.writeString(realmGet$teamworker());
        dest.writeString(realmGet$start_date());
        dest.writeString(realmGet$work_cost());
        dest.writeString(realmGet$tech_cost());
        dest.writeString(realmGet$shipping_rate());
        dest.writeString(realmGet$sub_total_cost());
        dest.writeString(realmGet$tax());
        dest.writeString(realmGet$total_cost());
        dest.writeString(realmGet$currency());
        dest.writeString(realmGet$currency_name());
        dest.writeString(realmGet$invoice_number());
        dest.writeString(realmGet$invoice_title());
        dest.writeString(realmGet$satisfaction_id());
        dest.writeString(realmGet$satisfaction_name());
        dest.writeString(realmGet$repair_discuss_count());
        dest.writeString(realmGet$request_date());
        dest.writeString(realmGet$request_user_id());
        dest.writeString(realmGet$request_user_name());
        dest.writeString(realmGet$company_id());
        dest.writeString(realmGet$company_name());
        dest.writeString(realmGet$customer_permission());
        dest.writeString(realmGet$tax_number());
        dest.writeString(realmGet$account_type_id());
        dest.writeString(realmGet$mobile_phone());
        dest.writeString(realmGet$tel());
        dest.writeString(realmGet$erp_company_id());
        dest.writeString(realmGet$contact_id());
        dest.writeString(realmGet$contact_name());
        dest.writeString(realmGet$department());
        dest.writeString(realmGet$work_phone());
        dest.writeString(realmGet$cell_phone());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$product_type_id());
        dest.writeString(realmGet$product_type());
        dest.writeString(realmGet$model_id());
        dest.writeString(realmGet$model_name());
        dest.writeString(realmGet$shipping_record_id());
        dest.writeString(realmGet$serial_number());
        dest.writeString(realmGet$issue_type());
        dest.writeString(realmGet$issue_type_name());
        dest.writeString(realmGet$issue_description());
        dest.writeString(realmGet$fix_user_id());
        dest.writeString(realmGet$fix_user_name());
        dest.writeString(realmGet$repair_date());
        dest.writeString(realmGet$content());
        dest.writeString(realmGet$job_title());
        dest.writeString(realmGet$shipping_date());
        dest.writeString(realmGet$warranty_expire_date());
        dest.writeString(realmGet$solution_description());
        dest.writeString(realmGet$replacement_parts());
        dest.writeString(realmGet$return_status());
        dest.writeString(realmGet$discount());
        dest.writeString(realmGet$price());
        dest.writeString(realmGet$signature());
        dest.writeString(realmGet$source());
        dest.writeString(realmGet$remark());
        dest.writeString(realmGet$remark_repair());
        dest.writeString(realmGet$remark_report());
        dest.writeString(realmGet$decision_result());
        dest.writeString(realmGet$check_cost());
        dest.writeString(realmGet$check_in());
        dest.writeString(realmGet$check_out());
        dest.writeString(realmGet$arrival_time());
        dest.writeString(realmGet$leave_time());
        dest.writeString(realmGet$create_time());
        dest.writeString(realmGet$create_user());
        dest.writeString(realmGet$used_status());
        dest.writeString(realmGet$ext_number());
        dest.writeString(realmGet$supervisor_review());
        dest.writeString(realmGet$part_description());
        dest.writeString(realmGet$decision_description());


        dest.writeString(realmGet$cost_description());
        dest.writeString(realmGet$order_number());
        dest.writeString(realmGet$car_cost());

        dest.writeString(realmGet$prevent_description());
        dest.writeString(realmGet$qa_description());
        dest.writeString(realmGet$gm_description());
        dest.writeString(realmGet$vendor());
        dest.writeString(realmGet$vendor_name());
        // Written after vendor_name to match the position where the Parcel constructor reads
        // product_issue_category.
        dest.writeString(realmGet$product_issue_category());
        dest.writeString(realmGet$teamworker_internal());

        dest.writeString(realmGet$repair_source_id());
        dest.writeString(realmGet$repair_count());
        // Each typed list writes its element count followed by each element's own parcel form. The
        // reader relies on SaleSkyFile.CREATOR to read that same form back, in the same group
        // order of images, pdfs, videos.
        dest.writeTypedList(realmGet$issue_images());  //    错误描述图片路径数组
        dest.writeTypedList(realmGet$issue_pdfs());//     错误描述PDF路径数组
        dest.writeTypedList(realmGet$issue_videos()); //   错误描述视频路径数组
        dest.writeTypedList(realmGet$issue_words());//     错误描述WORD路径数组
        dest.writeTypedList(realmGet$issue_excels());//     错误描述EXCELS路径数组
        dest.writeTypedList(realmGet$issue_powerpoints());//     错误描述POWERPOINTS路径数组

        dest.writeTypedList(realmGet$solution_images());//   解决方案图片路径数组
        dest.writeTypedList(realmGet$solution_pdfs());//     解决方案PDF路径数组
        dest.writeTypedList(realmGet$solution_videos()); //   解决方案视频路径数组
        dest.writeTypedList(realmGet$solution_words());//     解决方案WORD路径数组
        dest.writeTypedList(realmGet$solution_excels());//     解决方案EXCELS路径数组
        dest.writeTypedList(realmGet$solution_powerpoints());//     解决方案POWERPOINTS路径数组

        dest.writeTypedList(realmGet$signature_images());//   客户签名图片路径数组
        dest.writeTypedList(realmGet$signature_pdfs());//     客户签名PDF路径数组
        dest.writeTypedList(realmGet$signature_videos()); //   客户签名视频路径数组

        dest.writeTypedList(realmGet$signaturemanager_images());//   报告签名图片路径数组
        dest.writeTypedList(realmGet$signaturemanager_pdfs());//     报告签名PDF路径数组
        dest.writeTypedList(realmGet$signaturemanager_videos()); //   报告签名视频路径数组

        dest.writeTypedList(realmGet$signatureapprover_images());//   报告签名图片路径数组
        dest.writeTypedList(realmGet$signatureapprover_pdfs());//     报告签名PDF路径数组
        dest.writeTypedList(realmGet$signatureapprover_videos()); //   报告签名视频路径数组

        dest.writeTypedList(realmGet$qasignature_images());//   报告签名图片路径数组
        dest.writeTypedList(realmGet$qasignature_pdfs());//     报告签名PDF路径数组
        dest.writeTypedList(realmGet$qasignature_videos()); //   报告签名视频路径数组

        dest.writeTypedList(realmGet$signatureqa_images());//   报告签名图片路径数组
        dest.writeTypedList(realmGet$signatureqa_pdfs());//     报告签名PDF路径数组
        dest.writeTypedList(realmGet$signatureqa_videos()); //   报告签名视频路径数组

        // Parts, products and issues are written through each element's writeToParcel, so those
        // classes must stay in step with their own CREATORs.
        dest.writeTypedList(realmGet$parts_list());//零件JSON；
        dest.writeTypedList(realmGet$products_list());//耗材JSON；
        dest.writeTypedList(realmGet$repair_sky_issues_list());//任务错误JSON；
        // Kept last to mirror the final read in the Parcel constructor.
        dest.writeString(realmGet$fix_appointment_date());
    }

    /**
     * Android uses this to rebuild a Repair from a Parcel through the protected constructor and to
     * make typed arrays. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Repair> CREATOR = new Creator<Repair>() {
        @Override
        public Repair createFromParcel(Parcel in) {
            return new Repair(in);
        }

        @Override
        public Repair[] newArray(int size) {
            return new Repair[size];
        }
    };

    /**
     * Returns every stored Repair in a new RealmList, in the order findAll yields. The list is a
     * plain container, but its elements are still the managed objects, so they stay tied to this
     * Realm and its thread.
     */
    public static RealmList<Repair> getAll(Realm realm) {
        String[] fieldNames = {"arrival_time"};
        Sort[] sortOrders = {Sort.DESCENDING};
        // findAll with no conditions selects every stored Repair.
        RealmResults<Repair> datas = realm.where(Repair.class).findAll();
        // A RealmList made with no arguments is unmanaged, so adding to it only collects
        // references and writes nothing to the database.
        RealmList<Repair> dismData = new RealmList<Repair>();
        // subList(0, size) spans the whole result, so every row is added; on an empty table
        // nothing is added and an empty list comes back.
        dismData.addAll(datas.subList(0, datas.size()));
        return dismData;
    }

    /**
     * Gives the same result as getAll: all stored repairs, unfiltered, in findAll order, as
     * managed objects in a plain list.
     */
    public static RealmList<Repair> getAllByRequestDay(Realm realm) {
        String[] fieldNames = {"request_date"};
        Sort[] sortOrders = {Sort.DESCENDING};
        RealmResults<Repair> datas = realm.where(Repair.class).findAll();
        RealmList<Repair> dismData = new RealmList<Repair>();
        dismData.addAll(datas.subList(0, datas.size()));
        return dismData;
    }

    /**
     * Returns detached copies of the repairs whose isLocal flag is true. They can be read after
     * the Realm closes, but edits to them are not saved until written back, for example through
     * update.
     */
    public static List<Repair> getAllLocal(Realm realm) {
        RealmQuery<Repair> query = realm.where(Repair.class).equalTo("isLocal", true);

        RealmResults<Repair> datas = query.findAll();
        // copyFromRealm follows the list fields as well, so the copies carry their file, part,
        // product and issue lists.
        return realm.copyFromRealm(datas);
    }

    /**
     * Finds repairs where the keyword appears, ignoring case, in any one of the eight fields
     * joined by or below. Example: keyword "ab" matches a serial number "XAB1". Results are
     * managed objects in a plain RealmList, as in getAll.
     */
    public static RealmList<Repair> search(Realm realm, String keyword) {
        String[] fieldNames = {"arrival_time"};
        Sort[] sortOrders = {Sort.DESCENDING};

        RealmQuery<Repair> query = realm.where(Repair.class)
                .contains("status", keyword, Case.INSENSITIVE)
                .or()
                .contains("area_type_name", keyword, Case.INSENSITIVE)
                .or()
                .contains("issue_description", keyword, Case.INSENSITIVE)
                .or()
                .contains("serial_number", keyword, Case.INSENSITIVE)
                .or()
                .contains("model_name", keyword, Case.INSENSITIVE)
                .or()
                .contains("company_name", keyword, Case.INSENSITIVE)
                .or()
                .contains("repair_id", keyword, Case.INSENSITIVE)
                .or()
                .contains("fix_user_name", keyword, Case.INSENSITIVE);
        // findAll runs the query; when nothing matches, an empty list is returned.
        RealmResults<Repair> datas = query.findAll();
        RealmList<Repair> dismData = new RealmList<Repair>();
        dismData.addAll(datas.subList(0, datas.size()));
        return dismData;
    }

    /**
     * Looks up by primary key and returns a detached copy, or null when no row has that id, so the
     * result stays readable after the Realm closes.
     */
    public static Repair getDataById(Realm realm, String id) {
        Repair data = realm.where(Repair.class).equalTo("id", id).findFirst();
        if (data != null)
            data = realm.copyFromRealm(data);
        return data;
    }

    /**
     * Works like getDataById but on repair_id. Since repair_id is not unique, only the first match
     * is copied.
     */
    public static Repair getDataByRepairId(Realm realm, String repair_id) {
        Repair data = realm.where(Repair.class).equalTo("repair_id", repair_id).findFirst();
        if (data != null) {
            data = realm.copyFromRealm(data);
        }
        return data;
    }

    /**
     * Filters repairs by the fields in param and then by a request date range, returning managed
     * objects in a plain RealmList. A JSONException from a missing key is caught and printed, and
     * whatever was collected before it is returned.
     */
    public static RealmList<Repair> getDataByParam(Realm realm, JSONObject param) {
        RealmList<Repair> data = new RealmList<>();

        RealmQuery<Repair> query = realm.where(Repair.class);
        try {
            // An empty param adds no field filters, so every stored repair goes to the date loop.
            // A non-empty param must carry all seven keys read below, since getString throws on a
            // missing one.
            if (param.length() > 0) {
                String repair_id = param.getString("repair_id");
                String company_name = param.getString("company_name");
                String model_name = param.getString("model_name");
                String serial_number = param.getString("serial_number");
                String issue_description = param.getString("issue_description");
                String fix_user_name = param.getString("fix_user_name");

                String status = param.getString("status");
                // split(",") turns "1,3" into the values "1" and "3", each matched exactly against
                // status; a status with no commas becomes a single value.
                String[] statuses = status.split(",");
                // All conditions are joined with or, so a repair passes if any single field
                // contains its value, case-sensitively, or its status is in the list.
                query = query.contains("repair_id", repair_id)
                        .or().contains("company_name", company_name)
                        .or().contains("model_name", model_name)
                        .or().contains("serial_number", serial_number)
                        .or().contains("issue_description", issue_description)
                        .or().contains("fix_user_name", fix_user_name)
                        .or().in("status", statuses);
            }

            RealmResults<Repair> datas = query.findAll();
            for (int i = 0; i < datas.size(); i++) {
                Repair dailyData = datas.get(i);
                // Repairs with no request date are dropped here without reading the date keys.
                if (dailyData.getRequest_date() != null && dailyData.getRequest_date().length() > 0) {
                    String requestDate;
                    String contract_start_date;
                    String contract_end_date;

                    // Keeps the text before the first space, so a value of the form day, space,
                    // time compares only the day; a value with no space is used whole.
                    int spaceIndex = dailyData.getRequest_date().indexOf(" ");
                    requestDate = spaceIndex < 0 ? dailyData.getRequest_date()
                            : dailyData.getRequest_date().substring(0, spaceIndex);
                    // The range keys are read again for every repair that reaches this point. If
                    // either is missing, getString throws, the loop ends and the catch returns the
                    // matches so far. With an empty param, that happens at the first repair that
                    // has a request date.
                    contract_start_date = param.getString("request_start_date");
                    contract_end_date = param.getString("request_end_date");
                    // The repair is kept when contrastDate against the start does not give 2 and
                    // contrastDate against the end does not give 1. The single & evaluates both
                    // calls every time, unlike &&.
                    if (dateMethod.contrastDate(requestDate, contract_start_date) != 2 & dateMethod.contrastDate(requestDate, contract_end_date) != 1) {
                        data.add(dailyData);
                    }
                }
            }
        } catch (
                JSONException e)

        {
            // The exception is only printed, so callers get a possibly partial or empty list and
            // no error.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns a detached copy of the first stored repair, or null for an empty table, and closes
     * the given Realm before returning.
     */
    public static Repair getFirst(Realm realm) {
        RealmQuery<Repair> query = realm.where(Repair.class);
        Repair data = query.findFirst();
        if (data != null) {
            data = realm.copyFromRealm(data);
        }
        // The caller's Realm is closed here whatever the result, so the caller must not use it, or
        // any object read from it, afterward. The copy made above remains readable.
        realm.close();
        return data;
    }

    // 填充数据
    public static List update(Realm realm, String string) {
        // Same as the three-argument update, with isApp false.
        return update(realm, string, false);
    }

    // 填充数据
    public static List update(Realm realm, String string, boolean isApp) {
        // Parses a JSON array of repairs, stores them through SkyRealmUtils.update with isApp
        // passed along, and returns the parsed list as a raw List. The literal text false means no
        // data: nothing is stored and an empty list comes back. A null string throws
        // NullPointerException at the equals check.
        List<Repair> lists = new ArrayList<>();
        if (!string.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            // The TypeToken keeps the List<Repair> element type, so Gson builds Repair objects
            // rather than generic maps; the parsed instances are plain unmanaged objects.
            lists = gson.fromJson(string.toString(), new TypeToken<List<Repair>>() {
            }.getType());
            SkyRealmUtils.update(realm, lists, Repair.class, isApp);
        }
        return lists;
    }

    // 填充数据
    public static void update(Realm realm, ArrayList<Repair> dailyArrayList) {
        // Stores the given list through SkyRealmUtils.update with isApp false, with no JSON step.
        SkyRealmUtils.update(realm, dailyArrayList, Repair.class, false);
    }

    // 填充数据
    public static void update(Realm realm, Repair data) {
        // Uses the same store path for a single repair, with isApp false.
        SkyRealmUtils.update(realm, data, Repair.class, false);
    }

    /**
     * Parses a JSON array of repairs and deletes each stored row whose id matches an element's id;
     * only the ids in the JSON matter. The literal text false skips everything, and a null string
     * throws at the equals check.
     */
    public static void delete(Realm realm, String string) {

        if (!string.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            List<Repair> datas = gson.fromJson(string.toString(), new TypeToken<List<Repair>>() {
            }.getType());
            // Each element gets its own transaction, so rows deleted for earlier elements stay
            // deleted even if a later step fails. A duplicate or unknown id simply matches
            // nothing.
            for (int i = 0; i < datas.size(); i++) {
                // This Realm must not already be in a write transaction, since Realm does not nest
                // them.
                realm.beginTransaction();
                RealmResults<Repair> queryList = realm.where(Repair.class)
                        .equalTo("id", datas.get(i).getId())
                        .findAll();
                // deleteAllFromRealm removes every match; with id as the primary key, that is at
                // most one row.
                queryList.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    //删除
    public static void deleteByRepairId(Realm realm, String repair_id) {
        // Opens and commits its own write transaction, so the caller must not be inside one. Only
        // the first row with this repair_id is deleted, and others with the same value stay. If no
        // row matches, an empty transaction is committed.
        realm.beginTransaction();

        Repair data = realm.where(Repair.class)
                .equalTo("repair_id", repair_id).findFirst();
        if (data != null) {
            data.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    //删除
    public static void deleteById(Realm realm, String id) {
        // Deletes the row with this primary key, if there is one, in its own transaction; with no
        // match the table is left as it was.
        realm.beginTransaction();

        Repair data = realm.where(Repair.class)
                .equalTo("id", id).findFirst();
        if (data != null) {
            data.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    /**
     * Maps null to an empty string and returns any other value unchanged, as getLot_number does
     * inline.
     */
    private String isNull(String string) {
        return string == null ? "" : string;
    }

    /**
     * The realmGet$ methods from here on read the plain fields, which are the real storage on an
     * unmanaged Repair. A managed proxy subclass overrides them to read the database, which is why
     * the public getters call these rather than the fields.
     */
    @Override
    public String realmGet$account_type_id() {
        return account_type_id;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$area_type_id() {
        return area_type_id;
    }

    @Override
    public String realmGet$area_type_name() {
        return area_type_name;
    }

    @Override
    public String realmGet$arrival_time() {
        return arrival_time;
    }

    @Override
    public String realmGet$car_cost() {
        return car_cost;
    }

    @Override
    public String realmGet$cell_phone() {
        return cell_phone;
    }

    @Override
    public String realmGet$check_cost() {
        return check_cost;
    }

    @Override
    public String realmGet$check_in() {
        return check_in;
    }

    @Override
    public String realmGet$check_out() {
        return check_out;
    }

    @Override
    public String realmGet$company_id() {
        return company_id;
    }

    @Override
    public String realmGet$company_name() {
        return company_name;
    }

    @Override
    public String realmGet$contact_id() {
        return contact_id;
    }

    @Override
    public String realmGet$contact_name() {
        return contact_name;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$cost_description() {
        return cost_description;
    }

    @Override
    public String realmGet$create_time() {
        return create_time;
    }

    @Override
    public String realmGet$create_user() {
        return create_user;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$currency_name() {
        return currency_name;
    }

    @Override
    public String realmGet$customer_permission() {
        return customer_permission;
    }

    @Override
    public String realmGet$decision_description() {
        return decision_description;
    }

    @Override
    public String realmGet$decision_result() {
        return decision_result;
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    @Override
    public String realmGet$discount() {
        return discount;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$erp_company_id() {
        return erp_company_id;
    }

    @Override
    public String realmGet$ext_number() {
        return ext_number;
    }

    @Override
    public String realmGet$factory_id() {
        return factory_id;
    }

    @Override
    public String realmGet$factory_name() {
        return factory_name;
    }

    @Override
    public String realmGet$fix_appointment_date() {
        return fix_appointment_date;
    }

    @Override
    public String realmGet$fix_user_id() {
        return fix_user_id;
    }

    @Override
    public String realmGet$fix_user_name() {
        return fix_user_name;
    }

    @Override
    public String realmGet$from_id() {
        return from_id;
    }

    @Override
    public String realmGet$from_name() {
        return from_name;
    }

    @Override
    public String realmGet$gm_description() {
        return gm_description;
    }

    /**
     * The primary key value; equals and both id lookups depend on it.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$invoice_number() {
        return invoice_number;
    }

    @Override
    public String realmGet$invoice_title() {
        return invoice_title;
    }

    /**
     * On a plain instance this returns false until setLocal or setData sets it; a proxy reads the
     * stored flag.
     */
    @Override
    public boolean realmGet$isLocal() {
        return isLocal;
    }

    @Override
    public String realmGet$issue_category() {
        return issue_category;
    }

    @Override
    public String realmGet$issue_description() {
        return issue_description;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$issue_excels() {
        return issue_excels;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$issue_images() {
        return issue_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$issue_pdfs() {
        return issue_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$issue_powerpoints() {
        return issue_powerpoints;
    }

    @Override
    public String realmGet$issue_type() {
        return issue_type;
    }

    @Override
    public String realmGet$issue_type_name() {
        return issue_type_name;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$issue_videos() {
        return issue_videos;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$issue_words() {
        return issue_words;
    }

    @Override
    public String realmGet$job_number() {
        return job_number;
    }

    @Override
    public String realmGet$job_title() {
        return job_title;
    }

    @Override
    public String realmGet$judge_id() {
        return judge_id;
    }

    @Override
    public String realmGet$judge_name() {
        return judge_name;
    }

    @Override
    public String realmGet$leave_time() {
        return leave_time;
    }

    /**
     * Returns the raw value, null included; only getLot_number substitutes an empty string.
     */
    @Override
    public String realmGet$lot_number() {
        return lot_number;
    }

    @Override
    public String realmGet$mobile_phone() {
        return mobile_phone;
    }

    @Override
    public String realmGet$model_id() {
        return model_id;
    }

    @Override
    public String realmGet$model_name() {
        return model_name;
    }

    @Override
    public String realmGet$order_number() {
        return order_number;
    }

    @Override
    public RealmList<OriginalUploadFile> realmGet$original_files() {
        return original_files;
    }

    @Override
    public String realmGet$part_description() {
        return part_description;
    }

    @Override
    public String realmGet$part_id() {
        return part_id;
    }

    @Override
    public String realmGet$part_name() {
        return part_name;
    }

    @Override
    public RealmList<Part> realmGet$parts_list() {
        return parts_list;
    }

    @Override
    public String realmGet$prevent_description() {
        return prevent_description;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$product_issue_category() {
        return product_issue_category;
    }

    @Override
    public String realmGet$product_type() {
        return product_type;
    }

    @Override
    public String realmGet$product_type_id() {
        return product_type_id;
    }

    @Override
    public RealmList<Product> realmGet$products_list() {
        return products_list;
    }

    @Override
    public String realmGet$qa_description() {
        return qa_description;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$qasignature_images() {
        return qasignature_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$qasignature_pdfs() {
        return qasignature_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$qasignature_videos() {
        return qasignature_videos;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$remark_repair() {
        return remark_repair;
    }

    @Override
    public String realmGet$remark_report() {
        return remark_report;
    }

    @Override
    public String realmGet$repair_count() {
        return repair_count;
    }

    @Override
    public String realmGet$repair_date() {
        return repair_date;
    }

    @Override
    public String realmGet$repair_discuss_count() {
        return repair_discuss_count;
    }

    @Override
    public String realmGet$repair_id() {
        return repair_id;
    }

    @Override
    public RealmList<Issue> realmGet$repair_sky_issues_list() {
        return repair_sky_issues_list;
    }

    @Override
    public String realmGet$repair_source_id() {
        return repair_source_id;
    }

    @Override
    public String realmGet$replacement_parts() {
        return replacement_parts;
    }

    @Override
    public String realmGet$request_date() {
        return request_date;
    }

    @Override
    public String realmGet$request_user_id() {
        return request_user_id;
    }

    @Override
    public String realmGet$request_user_name() {
        return request_user_name;
    }

    @Override
    public String realmGet$return_status() {
        return return_status;
    }

    @Override
    public String realmGet$satisfaction_id() {
        return satisfaction_id;
    }

    @Override
    public String realmGet$satisfaction_name() {
        return satisfaction_name;
    }

    @Override
    public String realmGet$serial_number() {
        return serial_number;
    }

    @Override
    public String realmGet$service_type_id() {
        return service_type_id;
    }

    @Override
    public String realmGet$service_type_name() {
        return service_type_name;
    }

    @Override
    public String realmGet$shipping_date() {
        return shipping_date;
    }

    @Override
    public String realmGet$shipping_rate() {
        return shipping_rate;
    }

    @Override
    public String realmGet$shipping_record_id() {
        return shipping_record_id;
    }

    @Override
    public String realmGet$shpping_description() {
        return shpping_description;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signature_images() {
        return signature_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signature_pdfs() {
        return signature_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signature_videos() {
        return signature_videos;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signatureapprover_images() {
        return signatureapprover_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signatureapprover_pdfs() {
        return signatureapprover_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signatureapprover_videos() {
        return signatureapprover_videos;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signaturemanager_images() {
        return signaturemanager_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signaturemanager_pdfs() {
        return signaturemanager_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signaturemanager_videos() {
        return signaturemanager_videos;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signatureqa_images() {
        return signatureqa_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signatureqa_pdfs() {
        return signatureqa_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$signatureqa_videos() {
        return signatureqa_videos;
    }

    @Override
    public String realmGet$solution_description() {
        return solution_description;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$solution_excels() {
        return solution_excels;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$solution_images() {
        return solution_images;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$solution_pdfs() {
        return solution_pdfs;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$solution_powerpoints() {
        return solution_powerpoints;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$solution_videos() {
        return solution_videos;
    }

    @Override
    public RealmList<SaleSkyFile> realmGet$solution_words() {
        return solution_words;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public String realmGet$start_date() {
        return start_date;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$status_color() {
        return status_color;
    }

    @Override
    public String realmGet$status_name() {
        return status_name;
    }

    @Override
    public String realmGet$sub_total_cost() {
        return sub_total_cost;
    }

    @Override
    public String realmGet$supervisor_review() {
        return supervisor_review;
    }

    @Override
    public String realmGet$tax() {
        return tax;
    }

    @Override
    public String realmGet$tax_number() {
        return tax_number;
    }

    @Override
    public String realmGet$teamworker() {
        return teamworker;
    }

    @Override
    public String realmGet$teamworker_internal() {
        return teamworker_internal;
    }

    @Override
    public String realmGet$tech_cost() {
        return tech_cost;
    }

    @Override
    public String realmGet$tel() {
        return tel;
    }

    @Override
    public String realmGet$total_cost() {
        return total_cost;
    }

    @Override
    public String realmGet$type_id() {
        return type_id;
    }

    @Override
    public String realmGet$type_name() {
        return type_name;
    }

    @Override
    public String realmGet$used_status() {
        return used_status;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$vendor() {
        return vendor;
    }

    @Override
    public String realmGet$vendor_name() {
        return vendor_name;
    }

    @Override
    public String realmGet$warranty_expire_date() {
        return warranty_expire_date;
    }

    @Override
    public String realmGet$warranty_type_id() {
        return warranty_type_id;
    }

    @Override
    public String realmGet$warranty_type_name() {
        return warranty_type_name;
    }

    @Override
    public String realmGet$work_cost() {
        return work_cost;
    }

    @Override
    public String realmGet$work_phone() {
        return work_phone;
    }

    /**
     * The realmSet$ methods only assign the field on an unmanaged Repair. A managed proxy
     * overrides them to write to the database, where a write transaction must be open. The
     * constructors, setData and the public setters all go through them.
     */
    @Override
    public void realmSet$account_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$area_type_id(String area_type_id) {
        this.area_type_id = area_type_id;
    }

    @Override
    public void realmSet$area_type_name(String area_type_name) {
        this.area_type_name = area_type_name;
    }

    @Override
    public void realmSet$arrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    @Override
    public void realmSet$car_cost(String car_cost) {
        this.car_cost = car_cost;
    }

    @Override
    public void realmSet$cell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    @Override
    public void realmSet$check_cost(String check_cost) {
        this.check_cost = check_cost;
    }

    @Override
    public void realmSet$check_in(String check_in) {
        this.check_in = check_in;
    }

    @Override
    public void realmSet$check_out(String check_out) {
        this.check_out = check_out;
    }

    @Override
    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$company_name(String company_name) {
        this.company_name = company_name;
    }

    @Override
    public void realmSet$contact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    @Override
    public void realmSet$contact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$cost_description(String cost_description) {
        this.cost_description = cost_description;
    }

    @Override
    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$create_user(String create_user) {
        this.create_user = create_user;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$currency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    @Override
    public void realmSet$customer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    @Override
    public void realmSet$decision_description(String decision_description) {
        this.decision_description = decision_description;
    }

    @Override
    public void realmSet$decision_result(String decision_result) {
        this.decision_result = decision_result;
    }

    @Override
    public void realmSet$department(String department) {
        this.department = department;
    }

    @Override
    public void realmSet$discount(String discount) {
        this.discount = discount;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$erp_company_id(String erp_company_id) {
        this.erp_company_id = erp_company_id;
    }

    @Override
    public void realmSet$ext_number(String ext_number) {
        this.ext_number = ext_number;
    }

    @Override
    public void realmSet$factory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    @Override
    public void realmSet$factory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    @Override
    public void realmSet$fix_appointment_date(String fix_appointment_date) {
        this.fix_appointment_date = fix_appointment_date;
    }

    @Override
    public void realmSet$fix_user_id(String fix_user_id) {
        this.fix_user_id = fix_user_id;
    }

    @Override
    public void realmSet$fix_user_name(String fix_user_name) {
        this.fix_user_name = fix_user_name;
    }

    @Override
    public void realmSet$from_id(String from_id) {
        this.from_id = from_id;
    }

    @Override
    public void realmSet$from_name(String from_name) {
        this.from_name = from_name;
    }

    @Override
    public void realmSet$gm_description(String gm_description) {
        this.gm_description = gm_description;
    }

    /**
     * Assigns the id with no checks; uniqueness is handled by Realm once the object is stored
     * under its primary key.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$invoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    @Override
    public void realmSet$invoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    /**
     * Writes the flag that getAllLocal filters on.
     */
    @Override
    public void realmSet$isLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override
    public void realmSet$issue_category(String issue_category) {
        this.issue_category = issue_category;
    }

    @Override
    public void realmSet$issue_description(String issue_description) {
        this.issue_description = issue_description;
    }

    /**
     * List setters store the reference they are given, so on an unmanaged Repair, later changes
     * made through the caller's list show up here too.
     */
    @Override
    public void realmSet$issue_excels(RealmList<SaleSkyFile> issue_excels) {
        this.issue_excels = issue_excels;
    }

    @Override
    public void realmSet$issue_images(RealmList<SaleSkyFile> issue_images) {
        this.issue_images = issue_images;
    }

    @Override
    public void realmSet$issue_pdfs(RealmList<SaleSkyFile> issue_pdfs) {
        this.issue_pdfs = issue_pdfs;
    }

    @Override
    public void realmSet$issue_powerpoints(RealmList<SaleSkyFile> issue_powerpoints) {
        this.issue_powerpoints = issue_powerpoints;
    }

    @Override
    public void realmSet$issue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    @Override
    public void realmSet$issue_type_name(String issue_type_name) {
        this.issue_type_name = issue_type_name;
    }

    @Override
    public void realmSet$issue_videos(RealmList<SaleSkyFile> issue_videos) {
        this.issue_videos = issue_videos;
    }

    @Override
    public void realmSet$issue_words(RealmList<SaleSkyFile> issue_words) {
        this.issue_words = issue_words;
    }

    @Override
    public void realmSet$job_number(String job_number) {
        this.job_number = job_number;
    }

    @Override
    public void realmSet$job_title(String job_title) {
        this.job_title = job_title;
    }

    @Override
    public void realmSet$judge_id(String judge_id) {
        this.judge_id = judge_id;
    }

    @Override
    public void realmSet$judge_name(String judge_name) {
        this.judge_name = judge_name;
    }

    @Override
    public void realmSet$leave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    /**
     * Stores lot_number as given, null included; getLot_number hides null on read.
     */
    @Override
    public void realmSet$lot_number(String lot_number) {
        this.lot_number = lot_number;
    }

    @Override
    public void realmSet$mobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    @Override
    public void realmSet$model_id(String model_id) {
        this.model_id = model_id;
    }

    @Override
    public void realmSet$model_name(String model_name) {
        this.model_name = model_name;
    }

    @Override
    public void realmSet$order_number(String order_number) {
        this.order_number = order_number;
    }

    @Override
    public void realmSet$original_files(RealmList<OriginalUploadFile> original_files) {
        this.original_files = original_files;
    }

    @Override
    public void realmSet$part_description(String part_description) {
        this.part_description = part_description;
    }

    @Override
    public void realmSet$part_id(String part_id) {
        this.part_id = part_id;
    }

    @Override
    public void realmSet$part_name(String part_name) {
        this.part_name = part_name;
    }

    @Override
    public void realmSet$parts_list(RealmList<Part> parts_list) {
        this.parts_list = parts_list;
    }

    @Override
    public void realmSet$prevent_description(String prevent_description) {
        this.prevent_description = prevent_description;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$product_issue_category(String product_issue_category) {
        this.product_issue_category = product_issue_category;
    }

    @Override
    public void realmSet$product_type(String product_type) {
        this.product_type = product_type;
    }

    @Override
    public void realmSet$product_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    @Override
    public void realmSet$products_list(RealmList<Product> products_list) {
        this.products_list = products_list;
    }

    @Override
    public void realmSet$qa_description(String qa_description) {
        this.qa_description = qa_description;
    }

    @Override
    public void realmSet$qasignature_images(RealmList<SaleSkyFile> qasignature_images) {
        this.qasignature_images = qasignature_images;
    }

    @Override
    public void realmSet$qasignature_pdfs(RealmList<SaleSkyFile> qasignature_pdfs) {
        this.qasignature_pdfs = qasignature_pdfs;
    }

    @Override
    public void realmSet$qasignature_videos(RealmList<SaleSkyFile> qasignature_videos) {
        this.qasignature_videos = qasignature_videos;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public void realmSet$remark_repair(String remark_repair) {
        this.remark_repair = remark_repair;
    }

    @Override
    public void realmSet$remark_report(String remark_report) {
        this.remark_report = remark_report;
    }

    @Override
    public void realmSet$repair_count(String repair_count) {
        this.repair_count = repair_count;
    }

    @Override
    public void realmSet$repair_date(String repair_date) {
        this.repair_date = repair_date;
    }

    @Override
    public void realmSet$repair_discuss_count(String repair_discuss_count) {
        this.repair_discuss_count = repair_discuss_count;
    }

    @Override
    public void realmSet$repair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    @Override
    public void realmSet$repair_sky_issues_list(RealmList<Issue> repair_sky_issues_list) {
        this.repair_sky_issues_list = repair_sky_issues_list;
    }

    @Override
    public void realmSet$repair_source_id(String repair_source_id) {
        this.repair_source_id = repair_source_id;
    }

    @Override
    public void realmSet$replacement_parts(String replacement_parts) {
        this.replacement_parts = replacement_parts;
    }

    @Override
    public void realmSet$request_date(String request_date) {
        this.request_date = request_date;
    }

    @Override
    public void realmSet$request_user_id(String request_user_id) {
        this.request_user_id = request_user_id;
    }

    @Override
    public void realmSet$request_user_name(String request_user_name) {
        this.request_user_name = request_user_name;
    }

    @Override
    public void realmSet$return_status(String return_status) {
        this.return_status = return_status;
    }

    @Override
    public void realmSet$satisfaction_id(String satisfaction_id) {
        this.satisfaction_id = satisfaction_id;
    }

    @Override
    public void realmSet$satisfaction_name(String satisfaction_name) {
        this.satisfaction_name = satisfaction_name;
    }

    @Override
    public void realmSet$serial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    @Override
    public void realmSet$service_type_id(String service_type_id) {
        this.service_type_id = service_type_id;
    }

    @Override
    public void realmSet$service_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }

    @Override
    public void realmSet$shipping_date(String shipping_date) {
        this.shipping_date = shipping_date;
    }

    @Override
    public void realmSet$shipping_rate(String shipping_rate) {
        this.shipping_rate = shipping_rate;
    }

    @Override
    public void realmSet$shipping_record_id(String shipping_record_id) {
        this.shipping_record_id = shipping_record_id;
    }

    @Override
    public void realmSet$shpping_description(String shpping_description) {
        this.shpping_description = shpping_description;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public void realmSet$signature_images(RealmList<SaleSkyFile> signature_images) {
        this.signature_images = signature_images;
    }

    @Override
    public void realmSet$signature_pdfs(RealmList<SaleSkyFile> signature_pdfs) {
        this.signature_pdfs = signature_pdfs;
    }

    @Override
    public void realmSet$signature_videos(RealmList<SaleSkyFile> signature_videos) {
        this.signature_videos = signature_videos;
    }

    @Override
    public void realmSet$signatureapprover_images(RealmList<SaleSkyFile> signatureapprover_images) {
        this.signatureapprover_images = signatureapprover_images;
    }

    @Override
    public void realmSet$signatureapprover_pdfs(RealmList<SaleSkyFile> signatureapprover_pdfs) {
        this.signatureapprover_pdfs = signatureapprover_pdfs;
    }

    @Override
    public void realmSet$signatureapprover_videos(RealmList<SaleSkyFile> signatureapprover_videos) {
        this.signatureapprover_videos = signatureapprover_videos;
    }

    @Override
    public void realmSet$signaturemanager_images(RealmList<SaleSkyFile> signaturemanager_images) {
        this.signaturemanager_images = signaturemanager_images;
    }

    @Override
    public void realmSet$signaturemanager_pdfs(RealmList<SaleSkyFile> signaturemanager_pdfs) {
        this.signaturemanager_pdfs = signaturemanager_pdfs;
    }

    @Override
    public void realmSet$signaturemanager_videos(RealmList<SaleSkyFile> signaturemanager_videos) {
        this.signaturemanager_videos = signaturemanager_videos;
    }

    @Override
    public void realmSet$signatureqa_images(RealmList<SaleSkyFile> signatureqa_images) {
        this.signatureqa_images = signatureqa_images;
    }

    @Override
    public void realmSet$signatureqa_pdfs(RealmList<SaleSkyFile> signatureqa_pdfs) {
        this.signatureqa_pdfs = signatureqa_pdfs;
    }

    @Override
    public void realmSet$signatureqa_videos(RealmList<SaleSkyFile> signatureqa_videos) {
        this.signatureqa_videos = signatureqa_videos;
    }

    @Override
    public void realmSet$solution_description(String solution_description) {
        this.solution_description = solution_description;
    }

    @Override
    public void realmSet$solution_excels(RealmList<SaleSkyFile> solution_excels) {
        this.solution_excels = solution_excels;
    }

    @Override
    public void realmSet$solution_images(RealmList<SaleSkyFile> solution_images) {
        this.solution_images = solution_images;
    }

    @Override
    public void realmSet$solution_pdfs(RealmList<SaleSkyFile> solution_pdfs) {
        this.solution_pdfs = solution_pdfs;
    }

    @Override
    public void realmSet$solution_powerpoints(RealmList<SaleSkyFile> solution_powerpoints) {
        this.solution_powerpoints = solution_powerpoints;
    }

    @Override
    public void realmSet$solution_videos(RealmList<SaleSkyFile> solution_videos) {
        this.solution_videos = solution_videos;
    }

    @Override
    public void realmSet$solution_words(RealmList<SaleSkyFile> solution_words) {
        this.solution_words = solution_words;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$status_color(String status_color) {
        this.status_color = status_color;
    }

    @Override
    public void realmSet$status_name(String status_name) {
        this.status_name = status_name;
    }

    @Override
    public void realmSet$sub_total_cost(String sub_total_cost) {
        this.sub_total_cost = sub_total_cost;
    }

    @Override
    public void realmSet$supervisor_review(String supervisor_review) {
        this.supervisor_review = supervisor_review;
    }

    @Override
    public void realmSet$tax(String tax) {
        this.tax = tax;
    }

    @Override
    public void realmSet$tax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    @Override
    public void realmSet$teamworker(String teamworker) {
        this.teamworker = teamworker;
    }

    @Override
    public void realmSet$teamworker_internal(String teamworker_internal) {
        this.teamworker_internal = teamworker_internal;
    }

    @Override
    public void realmSet$tech_cost(String tech_cost) {
        this.tech_cost = tech_cost;
    }

    @Override
    public void realmSet$tel(String tel) {
        this.tel = tel;
    }

    @Override
    public void realmSet$total_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    @Override
    public void realmSet$type_id(String type_id) {
        this.type_id = type_id;
    }

    @Override
    public void realmSet$type_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public void realmSet$used_status(String used_status) {
        this.used_status = used_status;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$vendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public void realmSet$vendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    @Override
    public void realmSet$warranty_expire_date(String warranty_expire_date) {
        this.warranty_expire_date = warranty_expire_date;
    }

    @Override
    public void realmSet$warranty_type_id(String warranty_type_id) {
        this.warranty_type_id = warranty_type_id;
    }

    @Override
    public void realmSet$warranty_type_name(String warranty_type_name) {
        this.warranty_type_name = warranty_type_name;
    }

    @Override
    public void realmSet$work_cost(String work_cost) {
        this.work_cost = work_cost;
    }

    /**
     * The last of the field setters. work_phone, like the other contact fields, is parcelled and
     * copied by setData.
     */
    @Override
    public void realmSet$work_phone(String work_phone) {
        this.work_phone = work_phone;
    }

}
