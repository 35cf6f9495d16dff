package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for MVVMHabit's BaseActivity (me.goldze:MVVMHabit is not served by any registry here): an
 * activity that shows its data-binding layout (initContentView), makes its view model (initViewModel,
 * else one of its second type argument), binds it to the layout's variable (initVariableId), finishes
 * when the view model asks, then runs initData and initViewObservable; startActivity(Class) opens a screen.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel(this, getClass());
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Only the finish request is observed in this stub; the library's BaseActivity also reacts
        // to its view model's requests to show or dismiss a dialog, start an activity and go back.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    public void initParam() {
    }

    /** The layout to show. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The layout's variable (BR id) that gets the view model. */
    public abstract int initVariableId();

    /** The view model, or null to make one of the screen's view-model type. */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Opens the screen of the given activity class. */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /** The view model of the owner: of the second type argument its class gives its base, else a BaseViewModel. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> type) {
        Class<?> modelClass = BaseViewModel.class;
        Type superType = type.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                modelClass = (Class<?>) args[1];
            }
        }
        return (VM) new ViewModelProvider(owner).get((Class<? extends BaseViewModel>) modelClass);
    }
}
