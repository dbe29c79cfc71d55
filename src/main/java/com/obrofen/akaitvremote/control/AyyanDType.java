/*
 * Holds one list row's data: a display name, a drawable resource id and a Class, as read by
 * CustomDAdapter; an image id of -1 marks a row with no image, which hasImage reports.
 */
package com.obrofen.akaitvremote.control;

public class AyyanDType {


    public static final int No_Image_Provided = -1;
    private int mImageId;
    private String mName;
    private Class mClass;

    public AyyanDType(String mName, int mImageId, Class mClass) {
        this.mClass = mClass;
        this.mImageId = mImageId;
        this.mName = mName;

    }

    public boolean hasImage() {
        return mImageId != No_Image_Provided;
    }

    public Class getClassName () {
        return mClass;
    }

    public String getName() {
        return mName;
    }

    public int getImageResourceId() {
        return mImageId;
    }

}
