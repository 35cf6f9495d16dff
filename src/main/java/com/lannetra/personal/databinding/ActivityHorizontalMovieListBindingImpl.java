/*
 * Evaluates the movie list layout's expressions against a HorizontalMovieViewModel and pushes the
 * results into the strip, cover, name, summary and play button. setViewModel and the two
 * observable listeners only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose inputs changed.
 * updateRegistration keeps listeners on the current list and movie observables, so their changes
 * come back in through onFieldChange.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

/**
 * Binds the movie strip to list and the chosen movie (movie) to the cover, name and summary;
 * the play button runs toMovie.
 */
public class ActivityHorizontalMovieListBindingImpl extends ActivityHorizontalMovieListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon has an id, at slot 6. The five views with expressions are found by
        // their binding tags in slots 1 to 5, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHorizontalMovieListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five tagged views and the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHorizontalMovieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewModel.list and slot 1 for viewModel.movie, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) removes the marker that mapBindings used to find the view, which
        // leaves the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough because every block mask in executeBindings includes
                // it. A full invalidation therefore rebinds everything and also sets the layout
                // manager.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.HorizontalMovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.HorizontalMovieViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc. A new model therefore rereads the list,
            // item binding, movie and toMovie, but not the layout manager, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding itself are notified first; the views change only in the later
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.HorizontalMovieItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMovie((androidx.databinding.ObservableField<com.robot.baselibs.model.media.MediaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.HorizontalMovieItemViewModel> ViewModelList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Returning true lets the base
        // class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovie(androidx.databinding.ObservableField<com.robot.baselibs.model.media.MediaBean> ViewModelMovie, int fieldId) {
        // The same rule applies to the movie field. BR._all sets 0x2, which only mask 0xe
        // contains, so just the cover, name and summary are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.HorizontalMovieItemViewModel> viewModelList = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.media.MediaBean> viewModelMovie = null;
        com.robot.baselibs.model.media.MediaBean viewModelMovieGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.HorizontalMovieItemViewModel> viewModelBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToMovie = null;
        // Read once into a local, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.lannetra.personal.vm.HorizontalMovieViewModel viewModel = mViewModel;

        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.list;
                        // read viewModel.binding
                        viewModelBinding = viewModel.binding;
                    }
                    // Moves the slot-0 listener to the current list, or drops it when the list is
                    // null, so later list edits arrive as local field 0.
                    updateRegistration(0, viewModelList);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movie
                        viewModelMovie = viewModel.movie;
                    }
                    // Does the same for slot 1 with the movie field; its value is read after
                    // registering.
                    updateRegistration(1, viewModelMovie);


                    if (viewModelMovie != null) {
                        // read viewModel.movie.get()
                        viewModelMovieGet = viewModelMovie.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toMovie
                        viewModelToMovie = viewModel.toMovie;
                    }
            }
        }
        // Example: a list change sets 0x1. Since 0x1 & 0xd is 1, the adapter is reset, while 0x1 &
        // 0xe and 0x1 & 0xc are 0, so nothing else is touched.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelBinding, viewModelList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When movie holds null, the cover image is not reloaded and keeps its last picture,
            // while the name and summary below are set to null text.
            if (viewModelMovieGet != null) {
                com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.mboundView2, viewModelMovieGet.getCover());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMovieGet != null ? viewModelMovieGet.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMovieGet != null ? viewModelMovieGet.getSummary() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reattaches the click command; with a null model, the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelToMovie, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, so the horizontal layout manager is set once per
            // invalidateAll rather than on every model or data change.
            this.mboundView1.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.movie
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
