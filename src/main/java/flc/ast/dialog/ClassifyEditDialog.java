/*
 * Dialog offering edit, delete and cancel on a category. The constructor inflates the layout
 * through DataBindingUtil and sends taps on all three text views to onClick, which always
 * dismisses first and then reports edit or delete to the listener; cancel only dismisses.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.shimei.sousuo.R;

import flc.ast.databinding.DialogClassifyEditStyleBinding;

/**
 * Action sheet of a category: edit, delete or cancel.
 */
public class ClassifyEditDialog extends Dialog implements View.OnClickListener {

    private IListener listener;

    public ClassifyEditDialog(@NonNull Context context) {
        super(context);
        DialogClassifyEditStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_classify_edit_style, null, false);
        setContentView(binding.getRoot());
        binding.tvEdit.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens for every button, so cancel needs no branch of its own.
        dismiss();
        if (v.getId() == R.id.tvEdit) {
            // setListener must have been called before a tap on edit or delete, or this line
            // throws NullPointerException.
            listener.onEdit();
        } else if (v.getId() == R.id.tvDelete) {
            listener.onDelete();
        }
    }

    public interface IListener {
        void onEdit();

        void onDelete();
    }
}
