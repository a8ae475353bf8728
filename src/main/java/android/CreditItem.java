package android;

/**
 * One credit row of a search panel entry (PosterItem.credits), read by
 * ActivityHolder2.applyExtraInfo from the per-id extra info and shown by
 * PosterItemAdapter.buildTitle as the first name (highlighted), an optional team part and the
 * last name. The same class is a record row of an entry's detail (LoginView.records, read by
 * TaskRunnable4 kind 14): id, type, title, amount, status, code, date, validity and remark.
 */
public final class CreditItem {
    public String firstName;
    public String teamName;
    public String lastName;

    public CreditItem() {
    }

    /** kind is not kept; every row starts empty and is filled through the setters. */
    public CreditItem(int kind) {
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getTeamName() {
        return teamName;
    }

    public final void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public final String getLastName() {
        return lastName;
    }

    /** The credit's second line, under the name the search panel sets it (ActivityHolder2). */
    public final void setSubtitle(String subtitle) {
        setLastName(subtitle);
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    // ---- The record row of LoginView (TaskRunnable4 kind 14).
    public long recordId;
    public int recordType;
    public String title;
    public String amount;
    public String status;
    public String code;
    public String date;
    public String startTime;
    public String endTime;
    public String remark;
    public long expireTime;

    public final long getRecordId() { return recordId; }
    public final void setRecordId(long recordId) { this.recordId = recordId; }
    public final int getRecordType() { return recordType; }
    public final void setRecordType(int recordType) { this.recordType = recordType; }
    public final String getTitle() { return title; }
    public final void setTitle(String title) { this.title = title; }
    public final String getAmount() { return amount; }
    public final void setAmount(String amount) { this.amount = amount; }
    public final String getStatus() { return status; }
    public final void setStatus(String status) { this.status = status; }
    public final String getCode() { return code; }
    public final void setCode(String code) { this.code = code; }
    public final String getDate() { return date; }
    public final void setDate(String date) { this.date = date; }
    public final String getStartTime() { return startTime; }
    public final void setStartTime(String startTime) { this.startTime = startTime; }
    public final String getEndTime() { return endTime; }
    public final void setEndTime(String endTime) { this.endTime = endTime; }
    public final String getRemark() { return remark; }
    public final void setRemark(String remark) { this.remark = remark; }
    public final long getExpireTime() { return expireTime; }
    public final void setExpireTime(long expireTime) { this.expireTime = expireTime; }
}
