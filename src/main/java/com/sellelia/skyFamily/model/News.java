/*
 * News item that can be passed between Android components as a Parcelable. It holds text fields,
 * start and end Dates, six attachment lists of SaleSkyFile, two User lists split by read state,
 * and an int sortPriority. writeToParcel and the Parcel constructor share one order: id, the two
 * dates as longs, seven strings, the priority int, then each of the eight lists. Each list is
 * written as a presence byte followed by its contents when present. Fields without setters keep
 * whatever the constructor or reflection gives them.
 */
package com.sellelia.skyFamily.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.ArrayList;
import java.util.Date;

public class News implements Parcelable {

    String id;
    /**
     * The only numeric field; it defaults to 0, can be changed through its setter, and is
     * parcelled as an int after is_read.
     */
    int sortPriority;

    /**
     * Parcelled as epoch milliseconds, with -1 standing for a null Date.
     */
    Date start_time;
    Date end_time;
    String news_discuss_count;
    String type_id;
    String type_name;
    String title;
    String message;
    String flag;
    String is_read;

    /**
     * Attachment lists by file kind. Each may be null, and a null list stays distinct from an
     * empty one across a parcel round trip.
     */
    ArrayList<SaleSkyFile> images;
    ArrayList<SaleSkyFile> pdfs;
    ArrayList<SaleSkyFile> videos;
    ArrayList<SaleSkyFile> words;
    ArrayList<SaleSkyFile> excels;
    ArrayList<SaleSkyFile> powerpoints;
    /**
     * These two User lists use the same presence-byte scheme as the attachment lists. Their
     * elements must be types that Parcel.writeList accepts.
     */
    ArrayList<User> none_read_user_name_list;
    ArrayList<User> is_read_user_name_list;

    public String getId() {
        return id;
    }

    public int getSortPriority() {
        return sortPriority;
    }

    public void setSortPriority(int sortPriority) {
        this.sortPriority = sortPriority;
    }

    public Date getStart_time() {
        return start_time;
    }

    public Date getEnd_time() {
        return end_time;
    }

    public String getNews_discuss_count() {
        return news_discuss_count;
    }

    public void setNews_discuss_count(String news_discuss_count) {
        this.news_discuss_count = news_discuss_count;
    }

    public String getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public ArrayList<SaleSkyFile> getImages() {
        return images;
    }

    public ArrayList<SaleSkyFile> getPdfs() {
        return pdfs;
    }

    public ArrayList<SaleSkyFile> getVideos() {
        return videos;
    }

    public ArrayList<SaleSkyFile> getWords() {
        return words;
    }

    public ArrayList<SaleSkyFile> getExcels() {
        return excels;
    }

    public ArrayList<SaleSkyFile> getPowerpoints() {
        return powerpoints;
    }

    public void setPdfs(ArrayList<SaleSkyFile> pdfs) {
        this.pdfs = pdfs;
    }

    public void setVideos(ArrayList<SaleSkyFile> videos) {
        this.videos = videos;
    }

    public void setWords(ArrayList<SaleSkyFile> words) {
        this.words = words;
    }

    public void setExcels(ArrayList<SaleSkyFile> excels) {
        this.excels = excels;
    }

    public void setPowerpoints(ArrayList<SaleSkyFile> powerpoints) {
        this.powerpoints = powerpoints;
    }

    public String getFlag() {
        return flag;
    }

    public String getType_name() {
        return type_name;
    }

    public ArrayList<User> getNone_read_user_name_list() {
        return none_read_user_name_list;
    }

    public ArrayList<User> getIs_read_user_name_list() {
        return is_read_user_name_list;
    }

    public void setNone_read_user_name_list(ArrayList<User> none_read_user_name_list) {
        this.none_read_user_name_list = none_read_user_name_list;
    }

    public void setIs_read_user_name_list(ArrayList<User> is_read_user_name_list) {
        this.is_read_user_name_list = is_read_user_name_list;
    }

    protected News(Parcel in) {
        id = in.readString();
        // A stored -1 decodes back to null; any other long becomes a Date with that millisecond
        // time.
        long tmpStart_time = in.readLong();
        start_time = tmpStart_time != -1 ? new Date(tmpStart_time) : null;
        long tmpEnd_time = in.readLong();
        end_time = tmpEnd_time != -1 ? new Date(tmpEnd_time) : null;
        news_discuss_count = in.readString();
        type_id = in.readString();
        type_name = in.readString();
        title = in.readString();
        message = in.readString();
        flag = in.readString();
        is_read = in.readString();
        // Read here to match its write position after is_read, not its place among the field
        // declarations.
        sortPriority = in.readInt();
        // 0x01 means a list follows. Any other byte, as written by writeToParcel's 0x00, means the
        // field was null and nothing else was written for it.
        if (in.readByte() == 0x01) {
            images = new ArrayList<SaleSkyFile>();
            // readList appends the parcelled elements into the fresh list, using SaleSkyFile's
            // class loader to resolve them.
            in.readList(images, SaleSkyFile.class.getClassLoader());
        } else {
            images = null;
        }
        if (in.readByte() == 0x01) {
            pdfs = new ArrayList<SaleSkyFile>();
            in.readList(pdfs, SaleSkyFile.class.getClassLoader());
        } else {
            pdfs = null;
        }
        if (in.readByte() == 0x01) {
            videos = new ArrayList<SaleSkyFile>();
            in.readList(videos, SaleSkyFile.class.getClassLoader());
        } else {
            videos = null;
        }
        if (in.readByte() == 0x01) {
            words = new ArrayList<SaleSkyFile>();
            in.readList(words, SaleSkyFile.class.getClassLoader());
        } else {
            words = null;
        }
        if (in.readByte() == 0x01) {
            excels = new ArrayList<SaleSkyFile>();
            in.readList(excels, SaleSkyFile.class.getClassLoader());
        } else {
            excels = null;
        }
        if (in.readByte() == 0x01) {
            powerpoints = new ArrayList<SaleSkyFile>();
            in.readList(powerpoints, SaleSkyFile.class.getClassLoader());
        } else {
            powerpoints = null;
        }
        // The User lists are rebuilt the same way, with User's class loader.
        if (in.readByte() == 0x01) {
            none_read_user_name_list = new ArrayList<User>();
            in.readList(none_read_user_name_list, User.class.getClassLoader());
        } else {
            none_read_user_name_list = null;
        }
        if (in.readByte() == 0x01) {
            is_read_user_name_list = new ArrayList<User>();
            in.readList(is_read_user_name_list, User.class.getClassLoader());
        } else {
            is_read_user_name_list = null;
        }
    }

    /**
     * Android uses this CREATOR to rebuild a News from a Parcel and to allocate typed arrays of
     * it.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // A null Date is written as -1L. A Date of 1000 ms, for example, is written as 1000 and
        // read back as new Date(1000).
        dest.writeLong(start_time != null ? start_time.getTime() : -1L);
        dest.writeLong(end_time != null ? end_time.getTime() : -1L);
        dest.writeString(news_discuss_count);
        dest.writeString(type_id);
        dest.writeString(type_name);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeString(is_read);
        // Written between is_read and the lists, the same slot the constructor reads it from.
        dest.writeInt(sortPriority);
        // Each list gets a presence byte first, so the reader knows whether to call readList.
        // Dropping the byte on only one side misaligns every read after it.
        if (images == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList records the size and then each element, so every SaleSkyFile must be a
            // value Parcel can write.
            dest.writeList(images);
        }
        if (pdfs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(pdfs);
        }
        if (videos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(videos);
        }
        if (words == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(words);
        }
        if (excels == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(excels);
        }
        if (powerpoints == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(powerpoints);
        }
        if (none_read_user_name_list == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(none_read_user_name_list);
        }
        if (is_read_user_name_list == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(is_read_user_name_list);
        }
    }
}
