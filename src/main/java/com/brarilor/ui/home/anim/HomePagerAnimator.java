/*
 * Supplies a fragment animator whose enter, exit, popEnter and popExit are all set to 0, and makes
 * it Parcelable. The inherited fields are written and restored by the parent's writeToParcel and
 * Parcel constructor, so this class adds no parcel data of its own.
 */
package com.brarilor.ui.home.anim;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class HomePagerAnimator extends FragmentAnimator implements Parcelable{

    public HomePagerAnimator() {
        enter = 0;
        exit = 0;
        popEnter = 0;
        popExit = 0;
    }

    protected HomePagerAnimator(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel reading finds this CREATOR and rebuilds each instance through the protected Parcel
     * constructor, so the parent restores the four animation fields.
     */
    public static final Creator<HomePagerAnimator> CREATOR = new Creator<HomePagerAnimator>() {
        @Override
        public HomePagerAnimator createFromParcel(Parcel in) {
            return new HomePagerAnimator(in);
        }

        @Override
        public HomePagerAnimator[] newArray(int size) {
            return new HomePagerAnimator[size];
        }
    };
}
