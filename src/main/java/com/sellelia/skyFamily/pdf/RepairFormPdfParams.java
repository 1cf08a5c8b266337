/*
 * Collects every value a repair-form PDF needs into one mutable object: text strings, image bytes,
 * lists of part rows and image bytes, and a few on/off flags. The class has no logic of its own.
 * Each private field has a plain setter that stores the argument and a getter that hands back the
 * same reference, so a caller fills it through setters in any order and a renderer reads it back
 * through getters. Most fields come in pairs, such as repairNumber and repairNumberValue, two
 * independent strings the class never links. Unset strings and arrays stay null, lists start empty
 * and flags start false.
 */
package com.sellelia.skyFamily.pdf;

import java.util.ArrayList;
import java.util.List;

/*维修单PDF参数设置*/
public class RepairFormPdfParams {

	// 公司
	private byte[] logo;
	/**
	 * The company fields, like every String here, start as null and are never checked or trimmed,
	 * so a reader that prints them has to handle null itself.
	 */
	private String companyName;
	private String companyTel;
	private String companyFax;
	private String companyEmail;
	private String companyUrl;
	private String companyAddress;

	// 维修单字样
	private String form;

	// Title
	private String repairNumber, repairNumberValue;
	/**
	 * Each declaration of this kind creates two fields at once, and each has its own setter and
	 * getter, so setting one never changes the other.
	 */
	private String orderNumber, orderNumberValue;
	private String jobNumber, jobNumberValue;

	// customer
	private String customerInformation;
	/**
	 * Dates are held as strings, not date types, so whatever format the caller passes is kept and
	 * returned exactly as given, with no parsing or validation.
	 */
	private String repairDate, repairDateValue;
	private String repairType, repairTypeValue;
	private String area, areaValue;
	private String product, productValue;
	/**
	 * productNumber has no Value companion, unlike product and productSerial; it is a single
	 * string with one setter and one getter.
	 */
	private String productNumber;
	private String productSerial, productSerialValue;
	private String lotNumber;
	private String company, companyValue;
	/**
	 * erpCompanyId is also a single unpaired string, so an identifier with leading zeros or
	 * non-numeric characters is stored unchanged.
	 */
	private String erpCompanyId;
	private String uniformNumber, uniformNumberValue;
	private String factory, factoryValue;
	private String address, addressValue;
	private String warranty, warrantyValue;
	private String contact, contactValue;
	private String workPhone, workPhoneValue;
	private String cellPhone, cellPhoneValue;
	private String email, emailValue;
	/**
	 * Explicitly false, which matches the Java default for a boolean field. The setter drops the
	 * is prefix, so the JavaBeans property name is rotationCustomerInformation.
	 */
	private boolean isRotationCustomerInformation = false;
	// service information
	private String serviceInformation;
	private String serviceType, serviceTypeValue;
	private String fixUser, fixUserValue;
	private String inTeamWorker, inTeamWorkerValue;
	private String exTeamWorker, exTeamWorkerValue;
	private String vendor, vendorValue;
	private String assignedDate, assignedDateValue;
	/**
	 * The assigned, start, arrival and leave dates are separate strings, and nothing compares
	 * them, so a leave date earlier than the arrival date is stored as given.
	 */
	private String startDate, startDateValue;
	private String arrivalDate, arrivalDateValue;
	private String leaveDate, leaveDateValue;
	private String issueType, issueTypeValue;
	private String judge, judgeValue;
	private String issueDescription, issueDescriptionValue;
	private String solutionDescription, solutionDescriptionValue;
	/**
	 * Starts false and follows the same accessor pattern, so the bean property is
	 * rotationServiceInformation.
	 */
	private boolean isRotationServiceInformation = false;
	// cost information
	private String costInformation;
	/**
	 * Starts as an empty list with zero initial capacity, so a reader that never calls setParts
	 * sees size 0 rather than null. Each element is a String array whose length and column order
	 * this class does not fix.
	 */
	private List<String[]> parts = new ArrayList<String[]>(0);
	/**
	 * These seven single strings are stored apart from parts, and nothing here ties any of them to
	 * a position inside the part arrays.
	 */
	private String number;
	private String partNumber;
	private String partName;
	private String partSpec;
	private String partCount;
	private String partPrice;
	private String partTotal;
	/**
	 * A single string, used as it stands; this class never counts the part rows or compares
	 * anything against five.
	 */
	private String whenPartListThanFive;
	/**
	 * partListTotalValue is not derived from parts. It holds whatever string was last set, even if
	 * the part rows change afterwards.
	 */
	private String partListTotal,partListTotalValue;
	private String invoice,invoiceValue;
	private String invoiceTitle,invoiceTitleValue;
	private String workerCost,workerCostValue;
	private String serviceDescription,serviceDescriptionValue;
	private String remark,remarkValue;
	private String techCost,techCostValue;
	private String discount,discountValue;
	/**
	 * Amounts are strings and the class does no arithmetic, so subtotal, discount, tax and total
	 * values are never recomputed from one another and may disagree.
	 */
	private String subTotal,subTotalValue;
	/**
	 * rate and taxes are stored side by side, but no tax is computed from the rate here.
	 */
	private String rate,rateValue;
	private String taxes,taxesValue;
	private String currency,currencyValue;
	private String total,totalValue;
	/**
	 * The accessors keep this exact spelling, isRoationCostInformation and
	 * setRoationCostInformation, so the bean property is roationCostInformation, and any lookup by
	 * name must match it.
	 */
	private boolean isRoationCostInformation = false;
	/**
	 * signed, person and signature each have a byte array beside them; the text and the bytes are
	 * set and read independently, so either can be null while the other is set.
	 */
	private String signed;
	private String person;
	private String scores,scoresValue;
	private String satisfaction,satisfactionValue;
	/**
	 * The image fields hold raw bytes whose format is never checked. Each stored array is the
	 * caller's own, so later writes to it show through the getter.
	 */
	private byte[] imageSigned;
	private byte[] imagePerson;
	private byte[] imageSignature;
	private String signature;
	private String partSchedule;
	private String partListEnd;
	/**
	 * The two titles and the two image lists are independent fields, so a title may be set while
	 * its list is empty, or the reverse.
	 */
	private String imageListTitle1, imageListTitle2;
	/**
	 * Both image lists start empty with zero capacity. Their setters swap in the caller's list
	 * itself, so later additions to that list change what the getters return.
	 */
	private List<byte[]> imageListClass1 = new ArrayList<byte[]>(0);
	private List<byte[]> imageListClass2 = new ArrayList<byte[]>(0);
	/**
	 * This field has no initializer, so it starts false. It and imageAttach are set separately,
	 * and neither affects the other.
	 */
	private boolean showImageAttach;
	private String imageAttach;
	
	/**
	 * Starts false and is read through isShowPartId, the last method of the class. No other field
	 * is tied to it.
	 */
	private boolean showPartId;
	
	/**
	 * Like every setter here, this stores the argument as is, with no null check, copy or
	 * validation. Calling it again simply overwrites the earlier value.
	 */
	public void setLogo(byte[] logo) {
		this.logo = logo;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyTel(String companyTel) {
		this.companyTel = companyTel;
	}

	public void setCompanyFax(String companyFax) {
		this.companyFax = companyFax;
	}

	public void setCompanyEmail(String companyEmail) {
		this.companyEmail = companyEmail;
	}

	public void setCompanyUrl(String companyUrl) {
		this.companyUrl = companyUrl;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setForm(String form) {
		this.form = form;
	}

	/**
	 * Setting the plain field leaves repairNumberValue unchanged; a caller filling a pair needs
	 * both setters.
	 */
	public void setRepairNumber(String repairNumber) {
		this.repairNumber = repairNumber;
	}

	public void setRepairNumberValue(String repairNumberValue) {
		this.repairNumberValue = repairNumberValue;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setOrderNumberValue(String orderNumberValue) {
		this.orderNumberValue = orderNumberValue;
	}

	public void setJobNumber(String jobNumber) {
		this.jobNumber = jobNumber;
	}

	public void setJobNumberValue(String jobNumberValue) {
		this.jobNumberValue = jobNumberValue;
	}

	public void setCustomerInformation(String customerInformation) {
		this.customerInformation = customerInformation;
	}

	public void setRepairDate(String repairDate) {
		this.repairDate = repairDate;
	}

	public void setRepairDateValue(String repairDateValue) {
		this.repairDateValue = repairDateValue;
	}

	public void setRepairType(String repairType) {
		this.repairType = repairType;
	}

	public void setRepairTypeValue(String repairTypeValue) {
		this.repairTypeValue = repairTypeValue;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAreaValue(String areaValue) {
		this.areaValue = areaValue;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setProductValue(String productValue) {
		this.productValue = productValue;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public void setProductSerial(String productSerial) {
		this.productSerial = productSerial;
	}

	public void setProductSerialValue(String productSerialValue) {
		this.productSerialValue = productSerialValue;
	}

	public void setLotNumber(String lotNumber) {
		this.lotNumber = lotNumber;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setCompanyValue(String companyValue) {
		this.companyValue = companyValue;
	}

	/**
	 * Accepts any string, including null, which replaces whatever identifier was stored before.
	 */
	public void setErpCompanyId(String erpCompanyId) {
		this.erpCompanyId = erpCompanyId;
	}

	public void setUniformNumber(String uniformNumber) {
		this.uniformNumber = uniformNumber;
	}

	public void setUniformNumberValue(String uniformNumberValue) {
		this.uniformNumberValue = uniformNumberValue;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public void setFactoryValue(String factoryValue) {
		this.factoryValue = factoryValue;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressValue(String addressValue) {
		this.addressValue = addressValue;
	}

	public void setWarranty(String warranty) {
		this.warranty = warranty;
	}

	public void setWarrantyValue(String warrantyValue) {
		this.warrantyValue = warrantyValue;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setContactValue(String contactValue) {
		this.contactValue = contactValue;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}

	public void setWorkPhoneValue(String workPhoneValue) {
		this.workPhoneValue = workPhoneValue;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setCellPhoneValue(String cellPhoneValue) {
		this.cellPhoneValue = cellPhoneValue;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailValue(String emailValue) {
		this.emailValue = emailValue;
	}

	public void setServiceInformation(String serviceInformation) {
		this.serviceInformation = serviceInformation;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeValue(String serviceTypeValue) {
		this.serviceTypeValue = serviceTypeValue;
	}

	public void setFixUser(String fixUser) {
		this.fixUser = fixUser;
	}

	public void setFixUserValue(String fixUserValue) {
		this.fixUserValue = fixUserValue;
	}

	public void setInTeamWorker(String inTeamWorker) {
		this.inTeamWorker = inTeamWorker;
	}

	public void setInTeamWorkerValue(String inTeamWorkerValue) {
		this.inTeamWorkerValue = inTeamWorkerValue;
	}

	public void setExTeamWorker(String exTeamWorker) {
		this.exTeamWorker = exTeamWorker;
	}

	public void setExTeamWorkerValue(String exTeamWorkerValue) {
		this.exTeamWorkerValue = exTeamWorkerValue;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public void setVendorValue(String vendorValue) {
		this.vendorValue = vendorValue;
	}

	/**
	 * Any string is accepted. For example, "tomorrow" is kept exactly and is returned by
	 * getAssignedDate unchanged.
	 */
	public void setAssignedDate(String assignedDate) {
		this.assignedDate = assignedDate;
	}

	public void setAssignedDateValue(String assignedDateValue) {
		this.assignedDateValue = assignedDateValue;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartDateValue(String startDateValue) {
		this.startDateValue = startDateValue;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public void setArrivalDateValue(String arrivalDateValue) {
		this.arrivalDateValue = arrivalDateValue;
	}

	public void setLeaveDate(String leaveDate) {
		this.leaveDate = leaveDate;
	}

	public void setLeaveDateValue(String leaveDateValue) {
		this.leaveDateValue = leaveDateValue;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	public void setIssueTypeValue(String issueTypeValue) {
		this.issueTypeValue = issueTypeValue;
	}

	public void setJudge(String judge) {
		this.judge = judge;
	}

	public void setJudgeValue(String judgeValue) {
		this.judgeValue = judgeValue;
	}

	public void setIssueDescription(String issueDescription) {
		this.issueDescription = issueDescription;
	}

	public void setIssueDescriptionValue(String issueDescriptionValue) {
		this.issueDescriptionValue = issueDescriptionValue;
	}

	public void setSolutionDescription(String solutionDescription) {
		this.solutionDescription = solutionDescription;
	}

	public void setSolutionDescriptionValue(String solutionDescriptionValue) {
		this.solutionDescriptionValue = solutionDescriptionValue;
	}

	public void setCostInformation(String costInformation) {
		this.costInformation = costInformation;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public void setPartSpec(String partSpec) {
		this.partSpec = partSpec;
	}

	public void setPartCount(String partCount) {
		this.partCount = partCount;
	}

	public void setPartPrice(String partPrice) {
		this.partPrice = partPrice;
	}

	public void setPartTotal(String partTotal) {
		this.partTotal = partTotal;
	}

	public void setWhenPartListThanFive(String whenPartListThanFive) {
		this.whenPartListThanFive = whenPartListThanFive;
	}

	/**
	 * Replaces the list reference rather than copying rows into the existing list. The caller's
	 * list and its arrays are then shared with this object, and passing null makes getParts return
	 * null.
	 */
	public void setParts(List<String[]> parts) {
		this.parts = parts;
	}

	public void setPartListTotal(String partListTotal) {
		this.partListTotal = partListTotal;
	}

	public void setPartListTotalValue(String partListTotalValue) {
		this.partListTotalValue = partListTotalValue;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public void setInvoiceValue(String invoiceValue) {
		this.invoiceValue = invoiceValue;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceTitleValue(String invoiceTitleValue) {
		this.invoiceTitleValue = invoiceTitleValue;
	}

	public void setWorkerCost(String workerCost) {
		this.workerCost = workerCost;
	}

	public void setWorkerCostValue(String workerCostValue) {
		this.workerCostValue = workerCostValue;
	}

	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}

	public void setServiceDescriptionValue(String serviceDescriptionValue) {
		this.serviceDescriptionValue = serviceDescriptionValue;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRemarkValue(String remarkValue) {
		this.remarkValue = remarkValue;
	}

	public void setTechCost(String techCost) {
		this.techCost = techCost;
	}

	public void setTechCostValue(String techCostValue) {
		this.techCostValue = techCostValue;
	}

	/**
	 * The discount is text, so a value such as "10%" or "-50" is stored as typed, with no sign or
	 * unit handling.
	 */
	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setDiscountValue(String discountValue) {
		this.discountValue = discountValue;
	}

	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}

	public void setSubTotalValue(String subTotalValue) {
		this.subTotalValue = subTotalValue;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRateValue(String rateValue) {
		this.rateValue = rateValue;
	}

	public void setTaxes(String taxes) {
		this.taxes = taxes;
	}

	public void setTaxesValue(String taxesValue) {
		this.taxesValue = taxesValue;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCurrencyValue(String currencyValue) {
		this.currencyValue = currencyValue;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setTotalValue(String totalValue) {
		this.totalValue = totalValue;
	}

	public void setSigned(String signed) {
		this.signed = signed;
	}

	/**
	 * Stores the array reference. Passing null clears the image while setSigned keeps its own
	 * text.
	 */
	public void setImageSigned(byte[] imageSigned) {
		this.imageSigned = imageSigned;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public void setImagePerson(byte[] imagePerson) {
		this.imagePerson = imagePerson;
	}

	public void setScores(String scores) {
		this.scores = scores;
	}

	public void setScoresValue(String scoresValue) {
		this.scoresValue = scoresValue;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setImageSignature(byte[] imageSignature) {
		this.imageSignature = imageSignature;
	}

	public void setSatisfaction(String satisfaction) {
		this.satisfaction = satisfaction;
	}

	public void setSatisfactionValue(String satisfactionValue) {
		this.satisfactionValue = satisfactionValue;
	}

	/**
	 * Only sets the flag. It does not clear or fill imageAttach, imageListClass1 or
	 * imageListClass2.
	 */
	public void setShowImageAttach(boolean showImageAttach) {
		this.showImageAttach = showImageAttach;
	}

	public void setImageAttach(String imageAttach) {
		this.imageAttach = imageAttach;
	}

	public void setPartSchedule(String partSchedule) {
		this.partSchedule = partSchedule;
	}

	public void setPartListEnd(String partListEnd) {
		this.partListEnd = partListEnd;
	}

	public void setImageListTitle1(String imageListTitle1) {
		this.imageListTitle1 = imageListTitle1;
	}

	public void setImageListTitle2(String imageListTitle2) {
		this.imageListTitle2 = imageListTitle2;
	}

	/**
	 * Passing null here replaces the empty default, so getImageListClass1 then returns null
	 * instead of an empty list.
	 */
	public void setImageListClass1(List<byte[]> imageListClass1) {
		this.imageListClass1 = imageListClass1;
	}

	public void setImageListClass2(List<byte[]> imageListClass2) {
		this.imageListClass2 = imageListClass2;
	}

	public void setShowPartId(boolean showPartId) {
		this.showPartId = showPartId;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into it changes the logo this object
	 * holds.
	 */
	public byte[] getLogo() {
		return logo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyTel() {
		return companyTel;
	}

	public String getCompanyFax() {
		return companyFax;
	}

	public String getCompanyEmail() {
		return companyEmail;
	}

	public String getCompanyUrl() {
		return companyUrl;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getForm() {
		return form;
	}

	public String getRepairNumber() {
		return repairNumber;
	}

	/**
	 * Returns null until setRepairNumberValue has been called, whatever repairNumber holds.
	 */
	public String getRepairNumberValue() {
		return repairNumberValue;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getOrderNumberValue() {
		return orderNumberValue;
	}

	public String getJobNumber() {
		return jobNumber;
	}

	public String getJobNumberValue() {
		return jobNumberValue;
	}

	public String getCustomerInformation() {
		return customerInformation;
	}

	public String getRepairDate() {
		return repairDate;
	}

	public String getRepairDateValue() {
		return repairDateValue;
	}

	public String getRepairType() {
		return repairType;
	}

	public String getRepairTypeValue() {
		return repairTypeValue;
	}

	public String getArea() {
		return area;
	}

	public String getAreaValue() {
		return areaValue;
	}

	public String getProduct() {
		return product;
	}

	public String getProductValue() {
		return productValue;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public String getProductSerial() {
		return productSerial;
	}

	public String getProductSerialValue() {
		return productSerialValue;
	}

	public String getLotNumber() {
		return lotNumber;
	}

	public String getCompany() {
		return company;
	}

	public String getCompanyValue() {
		return companyValue;
	}

	public String getErpCompanyId() {
		return erpCompanyId;
	}

	public String getUniformNumber() {
		return uniformNumber;
	}

	public String getUniformNumberValue() {
		return uniformNumberValue;
	}

	public String getFactory() {
		return factory;
	}

	public String getFactoryValue() {
		return factoryValue;
	}

	public String getAddress() {
		return address;
	}

	public String getAddressValue() {
		return addressValue;
	}

	public String getWarranty() {
		return warranty;
	}

	public String getWarrantyValue() {
		return warrantyValue;
	}

	public String getContact() {
		return contact;
	}

	public String getContactValue() {
		return contactValue;
	}

	public String getWorkPhone() {
		return workPhone;
	}

	public String getWorkPhoneValue() {
		return workPhoneValue;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public String getCellPhoneValue() {
		return cellPhoneValue;
	}

	public String getEmail() {
		return email;
	}

	public String getEmailValue() {
		return emailValue;
	}

	public String getServiceInformation() {
		return serviceInformation;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeValue() {
		return serviceTypeValue;
	}

	public String getFixUser() {
		return fixUser;
	}

	public String getFixUserValue() {
		return fixUserValue;
	}

	public String getInTeamWorker() {
		return inTeamWorker;
	}

	public String getInTeamWorkerValue() {
		return inTeamWorkerValue;
	}

	public String getExTeamWorker() {
		return exTeamWorker;
	}

	public String getExTeamWorkerValue() {
		return exTeamWorkerValue;
	}

	public String getVendor() {
		return vendor;
	}

	public String getVendorValue() {
		return vendorValue;
	}

	public String getAssignedDate() {
		return assignedDate;
	}

	public String getAssignedDateValue() {
		return assignedDateValue;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartDateValue() {
		return startDateValue;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public String getArrivalDateValue() {
		return arrivalDateValue;
	}

	public String getLeaveDate() {
		return leaveDate;
	}

	public String getLeaveDateValue() {
		return leaveDateValue;
	}

	public String getIssueType() {
		return issueType;
	}

	public String getIssueTypeValue() {
		return issueTypeValue;
	}

	public String getJudge() {
		return judge;
	}

	public String getJudgeValue() {
		return judgeValue;
	}

	public String getIssueDescription() {
		return issueDescription;
	}

	public String getIssueDescriptionValue() {
		return issueDescriptionValue;
	}

	public String getSolutionDescription() {
		return solutionDescription;
	}

	public String getSolutionDescriptionValue() {
		return solutionDescriptionValue;
	}

	public String getCostInformation() {
		return costInformation;
	}

	public String getNumber() {
		return number;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getPartName() {
		return partName;
	}

	public String getPartSpec() {
		return partSpec;
	}

	public String getPartCount() {
		return partCount;
	}

	public String getPartPrice() {
		return partPrice;
	}

	public String getPartTotal() {
		return partTotal;
	}

	public String getWhenPartListThanFive() {
		return whenPartListThanFive;
	}

	/**
	 * Returns the live list. Without a setParts call it is the empty default, so a loop over it
	 * runs zero times. For example, after setParts with a list of two arrays the size is 2, and
	 * adding a third through the returned list makes the size 3 here too.
	 */
	public List<String[]> getParts() {
		return parts;
	}

	public String getPartListTotal() {
		return partListTotal;
	}

	/**
	 * Returns the string last set, independent of how many rows getParts currently holds.
	 */
	public String getPartListTotalValue() {
		return partListTotalValue;
	}

	public String getInvoice() {
		return invoice;
	}

	public String getInvoiceValue() {
		return invoiceValue;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getInvoiceTitleValue() {
		return invoiceTitleValue;
	}

	public String getWorkerCost() {
		return workerCost;
	}

	public String getWorkerCostValue() {
		return workerCostValue;
	}

	public String getServiceDescription() {
		return serviceDescription;
	}

	public String getServiceDescriptionValue() {
		return serviceDescriptionValue;
	}

	public String getRemark() {
		return remark;
	}

	public String getRemarkValue() {
		return remarkValue;
	}

	public String getTechCost() {
		return techCost;
	}

	public String getTechCostValue() {
		return techCostValue;
	}

	public String getDiscount() {
		return discount;
	}

	public String getDiscountValue() {
		return discountValue;
	}

	public String getSubTotal() {
		return subTotal;
	}

	public String getSubTotalValue() {
		return subTotalValue;
	}

	public String getRate() {
		return rate;
	}

	public String getRateValue() {
		return rateValue;
	}

	public String getTaxes() {
		return taxes;
	}

	public String getTaxesValue() {
		return taxesValue;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCurrencyValue() {
		return currencyValue;
	}

	public String getTotal() {
		return total;
	}

	public String getTotalValue() {
		return totalValue;
	}

	public String getSigned() {
		return signed;
	}

	/**
	 * Returns the same array passed to setImageSigned, or null if it was never set.
	 */
	public byte[] getImageSigned() {
		return imageSigned;
	}

	public String getPerson() {
		return person;
	}

	public byte[] getImagePerson() {
		return imagePerson;
	}

	public String getScores() {
		return scores;
	}

	public String getScoresValue() {
		return scoresValue;
	}

	public String getSignature() {
		return signature;
	}

	public byte[] getImageSignature() {
		return imageSignature;
	}

	public String getSatisfaction() {
		return satisfaction;
	}

	public String getSatisfactionValue() {
		return satisfactionValue;
	}

	public String getPartSchedule() {
		return partSchedule;
	}

	public String getPartListEnd() {
		return partListEnd;
	}

	/**
	 * Returns false until setShowImageAttach(true) is called, because the field has no
	 * initializer.
	 */
	public boolean isShowImageAttach() {
		return showImageAttach;
	}

	public String getImageAttach() {
		return imageAttach;
	}

	public String getImageListTitle1() {
		return imageListTitle1;
	}

	public String getImageListTitle2() {
		return imageListTitle2;
	}

	/**
	 * Returns the live list. With the default, the size is 0 rather than null unless
	 * setImageListClass1 has stored null.
	 */
	public List<byte[]> getImageListClass1() {
		return imageListClass1;
	}

	public List<byte[]> getImageListClass2() {
		return imageListClass2;
	}

	/**
	 * False unless setRotationCustomerInformation(true) has been called, since the field is
	 * explicitly initialised to false.
	 */
	public boolean isRotationCustomerInformation() {
		return isRotationCustomerInformation;
	}

	/**
	 * Overwrites the flag with no side effect on any customer field.
	 */
	public void setRotationCustomerInformation(
			boolean isRotationCustomerInformation) {
		this.isRotationCustomerInformation = isRotationCustomerInformation;
	}

	public boolean isRotationServiceInformation() {
		return isRotationServiceInformation;
	}

	/**
	 * Only this flag changes; the service strings stay as they were.
	 */
	public void setRotationServiceInformation(
			boolean isRotationServiceInformation) {
		this.isRotationServiceInformation = isRotationServiceInformation;
	}

	/**
	 * Read with this exact spelling; it returns false until setRoationCostInformation(true) is
	 * called.
	 */
	public boolean isRoationCostInformation() {
		return isRoationCostInformation;
	}

	public void setRoationCostInformation(boolean isRoationCostInformation) {
		this.isRoationCostInformation = isRoationCostInformation;
	}

	/**
	 * Returns false until setShowPartId(true) has been called, because the field has no
	 * initializer.
	 */
	public boolean isShowPartId() {
		return showPartId;
	}

}
