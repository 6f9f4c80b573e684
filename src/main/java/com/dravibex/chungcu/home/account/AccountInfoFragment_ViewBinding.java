/*
 * Connects AccountInfoFragment to the views of its inflated layout. The constructor looks up each
 * required view by id and stores most of them in the fragment's fields. It also installs
 * debouncing click listeners that pass the clicked view to the fragment's onClick or
 * onClickCompany. Views that only carry a listener are kept in this object's own fields, since the
 * fragment has no field for them. unbind undoes both halves by nulling the fragment's fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.dravibex.chungcu.home.account;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private com.dravibex.chungcu.home.account.AccountInfoFragment target;

  /**
   * Fields of this kind hold a clickable view only so unbind can later detach its listener; for
   * the btnEdit ones the same view is also stored, cast, in the fragment.
   */
  private View btnEditNameView;

  private View btnEditCMNDView;

  private View btnEditEmailView;

  private View btnEditSdtView;

  private View btnEditMSTView;

  private View btnEditNgheView;

  private View btnEditBirthdayView;

  private View btnEditAddressView;

  /**
   * From here on the views have no matching field in the fragment, so these references are the
   * only handle this binding keeps on them.
   */
  private View btnOKNameView;

  private View btnOKCMNDView;

  private View btnOKEmailView;

  private View btnXacMinhView;

  private View btnHuyNameView;

  private View btnHuyCMNDView;

  private View btnHuyEmailView;

  private View btnHuyAddressView;

  private View btnOKAddressView;

  private View btnXemSoDuDBView;

  private View btnXemSoDuKhaDungView;

  private View btnHuySdtView;

  private View btnOKSdtView;

  private View btnHuyMSTView;

  private View btnOKMSTView;

  private View btnHuyNgheView;

  private View btnOKNgheView;

  private View btnHuyDaidienView;

  private View btnOKDaidienView;

  private View btnEditDaidienView;

  private View layoutKYCView;

  /**
   * source must be the inflated root that contains every id below. Lookups run top to bottom, so a
   * missing view makes the constructor throw part-way: the fragment's earlier fields are already
   * assigned and the later listeners are never installed.
   */
  public AccountInfoFragment_ViewBinding(AccountInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener, whether or not it also gets a
    // field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, and
    // the quoted text names the field in that message; a view of the wrong class also fails here
    // rather than later inside the fragment.
    target.layoutEditName = Utils.findRequiredViewAsType(source, R.id.layoutEditName, "field 'layoutEditName'", LinearLayout.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layoutName, "field 'layoutName'", LinearLayout.class);
    target.layoutEditCMND = Utils.findRequiredViewAsType(source, R.id.layoutEditCMND, "field 'layoutEditCMND'", LinearLayout.class);
    target.layoutCMND = Utils.findRequiredViewAsType(source, R.id.layoutCMND, "field 'layoutCMND'", LinearLayout.class);
    // Unlike the layout containers around it, this one is bound as a FrameLayout, so the view with
    // this id must be a FrameLayout or a subclass.
    target.layoutBoundCMND = Utils.findRequiredViewAsType(source, R.id.layoutBoundCMND, "field 'layoutBoundCMND'", FrameLayout.class);
    target.layoutEditEmail = Utils.findRequiredViewAsType(source, R.id.layoutEditEmail, "field 'layoutEditEmail'", LinearLayout.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", LinearLayout.class);
    target.tvBankNameKYC = Utils.findRequiredViewAsType(source, R.id.tvBankNameKYC, "field 'tvBankNameKYC'", TextView.class);
    target.tvSoThe = Utils.findRequiredViewAsType(source, R.id.tvSoThe, "field 'tvSoThe'", TextView.class);
    target.imgNextBankNameKYC = Utils.findRequiredViewAsType(source, R.id.imgNextBankNameKYC, "field 'imgNextBankNameKYC'", ImageView.class);
    target.imgVerifySoThe = Utils.findRequiredViewAsType(source, R.id.imgVerifySoThe, "field 'imgVerifySoThe'", ImageView.class);
    target.tvVerifyEmail = Utils.findRequiredViewAsType(source, R.id.tvVerifyEmail, "field 'tvVerifyEmail'", TextView.class);
    target.tvLabelPassport = Utils.findRequiredViewAsType(source, R.id.tvLabelPassport, "field 'tvLabelPassport'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTongSodu = Utils.findRequiredViewAsType(source, R.id.tvTongSodu, "field 'tvTongSodu'", TextView.class);
    target.tvSodukhadung = Utils.findRequiredViewAsType(source, R.id.tvSodukhadung, "field 'tvSodukhadung'", TextView.class);
    target.tvTypeAccount = Utils.findRequiredViewAsType(source, R.id.tvTypeAccount, "field 'tvTypeAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCMND = Utils.findRequiredViewAsType(source, R.id.tvCMND, "field 'tvCMND'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lblFullName, "field 'lblFullName'", TextView.class);
    target.tvSoDuDongBang = Utils.findRequiredViewAsType(source, R.id.tvSoDuDongBang, "field 'tvSoDuDongBang'", TextView.class);
    target.tvDesWarningKYC = Utils.findRequiredViewAsType(source, R.id.tvDesWarningKYC, "field 'tvDesWarningKYC'", TextView.class);
    // Views that are both a field and a click target take two steps: findRequiredView finds the
    // view untyped, castView checks its type for the field, and the untyped reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnEditName, "field 'btnEditName' and method 'onClick'");
    target.btnEditName = Utils.castView(view, R.id.btnEditName, "field 'btnEditName'", FrameLayout.class);
    btnEditNameView = view;
    // The debouncing listener drops clicks that arrive before the re-enable step posted by the
    // previous accepted click has run; that flag is shared by these listeners, so two buttons
    // tapped at the same instant also produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor parameter target, not this.target, so
        // clearing this.target in unbind does not stop it; only removing the listener does.
        // Passing the clicked view lets one handler serve many buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditCMND, "field 'btnEditCMND' and method 'onClick'");
    target.btnEditCMND = Utils.castView(view, R.id.btnEditCMND, "field 'btnEditCMND'", FrameLayout.class);
    btnEditCMNDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditEmail, "field 'btnEditEmail' and method 'onClick'");
    target.btnEditEmail = Utils.castView(view, R.id.btnEditEmail, "field 'btnEditEmail'", FrameLayout.class);
    btnEditEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // First view routed to onClickCompany instead of onClick; the edit buttons for Sdt, MST and
    // Nghe use that handler, while those for name, CMND, email, birthday and address use onClick.
    view = Utils.findRequiredView(source, R.id.btnEditSdt, "field 'btnEditSdt' and method 'onClickCompany'");
    target.btnEditSdt = Utils.castView(view, R.id.btnEditSdt, "field 'btnEditSdt'", FrameLayout.class);
    btnEditSdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditMST, "field 'btnEditMST' and method 'onClickCompany'");
    target.btnEditMST = Utils.castView(view, R.id.btnEditMST, "field 'btnEditMST'", FrameLayout.class);
    btnEditMSTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditNghe, "field 'btnEditNghe' and method 'onClickCompany'");
    target.btnEditNghe = Utils.castView(view, R.id.btnEditNghe, "field 'btnEditNghe'", FrameLayout.class);
    btnEditNgheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    // Input fields are bound as EditText and their read-only counterparts as TextView; the
    // birthday has no EditText, and btnEditBirthday below is its only edit control.
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.edUserName, "field 'edUserName'", EditText.class);
    target.edCMND = Utils.findRequiredViewAsType(source, R.id.edCMND, "field 'edCMND'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEditBirthday, "field 'btnEditBirthday' and method 'onClick'");
    target.btnEditBirthday = Utils.castView(view, R.id.btnEditBirthday, "field 'btnEditBirthday'", FrameLayout.class);
    btnEditBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Address follows the same quartet as the other editable fields: an EditText, an edit layout,
    // a TextView and a display layout, with btnEditAddress bound among them.
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", EditText.class);
    target.layoutEditAddress = Utils.findRequiredViewAsType(source, R.id.layoutEditAddress, "field 'layoutEditAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEditAddress, "field 'btnEditAddress' and method 'onClick'");
    target.btnEditAddress = Utils.castView(view, R.id.btnEditAddress, "field 'btnEditAddress'", FrameLayout.class);
    btnEditAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    // Between viewAccountNormal and viewAccountCompany, the Sdt, MST, Nghe and Daidien fields each
    // bind that same quartet of EditText, edit layout, TextView and display layout.
    target.viewAccountNormal = Utils.findRequiredViewAsType(source, R.id.viewAccountNormal, "field 'viewAccountNormal'", LinearLayout.class);
    target.edsdt = Utils.findRequiredViewAsType(source, R.id.edsdt, "field 'edsdt'", EditText.class);
    target.layoutEditsdt = Utils.findRequiredViewAsType(source, R.id.layoutEditsdt, "field 'layoutEditsdt'", LinearLayout.class);
    target.tvsdt = Utils.findRequiredViewAsType(source, R.id.tvsdt, "field 'tvsdt'", TextView.class);
    target.layoutsdt = Utils.findRequiredViewAsType(source, R.id.layoutsdt, "field 'layoutsdt'", LinearLayout.class);
    target.edMST = Utils.findRequiredViewAsType(source, R.id.edMST, "field 'edMST'", EditText.class);
    target.layoutEditMST = Utils.findRequiredViewAsType(source, R.id.layoutEditMST, "field 'layoutEditMST'", LinearLayout.class);
    target.tvMST = Utils.findRequiredViewAsType(source, R.id.tvMST, "field 'tvMST'", TextView.class);
    target.layoutMST = Utils.findRequiredViewAsType(source, R.id.layoutMST, "field 'layoutMST'", LinearLayout.class);
    target.edNghe = Utils.findRequiredViewAsType(source, R.id.edNghe, "field 'edNghe'", EditText.class);
    target.layoutEditNghe = Utils.findRequiredViewAsType(source, R.id.layoutEditNghe, "field 'layoutEditNghe'", LinearLayout.class);
    target.tvNghe = Utils.findRequiredViewAsType(source, R.id.tvNghe, "field 'tvNghe'", TextView.class);
    target.layoutNghe = Utils.findRequiredViewAsType(source, R.id.layoutNghe, "field 'layoutNghe'", LinearLayout.class);
    target.edDaidien = Utils.findRequiredViewAsType(source, R.id.edDaidien, "field 'edDaidien'", EditText.class);
    target.layoutEditDaidien = Utils.findRequiredViewAsType(source, R.id.layoutEditDaidien, "field 'layoutEditDaidien'", LinearLayout.class);
    target.tvDaidien = Utils.findRequiredViewAsType(source, R.id.tvDaidien, "field 'tvDaidien'", TextView.class);
    target.layoutDaidien = Utils.findRequiredViewAsType(source, R.id.layoutDaidien, "field 'layoutDaidien'", LinearLayout.class);
    target.viewAccountCompany = Utils.findRequiredViewAsType(source, R.id.viewAccountCompany, "field 'viewAccountCompany'", LinearLayout.class);
    // Last pure field binding; every view after this point is listener-only, found with
    // findRequiredView and never cast.
    target.layoutXacMinh = Utils.findRequiredViewAsType(source, R.id.layoutXacMinh, "field 'layoutXacMinh'", LinearLayout.class);
    // Listener-only lookups still throw when the id is missing, so btnOKName and every later id
    // must exist in the layout even when those views are hidden.
    view = Utils.findRequiredView(source, R.id.btnOKName, "method 'onClick'");
    btnOKNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKCMND, "method 'onClick'");
    btnOKCMNDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKEmail, "method 'onClick'");
    btnOKEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnXacMinh, the Huy buttons for name, CMND, email and address, btnOKAddress and both XemSoDu
    // buttons all go to onClick, the same handler as the edit buttons above.
    view = Utils.findRequiredView(source, R.id.btnXacMinh, "method 'onClick'");
    btnXacMinhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyName, "method 'onClick'");
    btnHuyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyCMND, "method 'onClick'");
    btnHuyCMNDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyEmail, "method 'onClick'");
    btnHuyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyAddress, "method 'onClick'");
    btnHuyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKAddress, "method 'onClick'");
    btnOKAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnXemSoDuDB, "method 'onClick'");
    btnXemSoDuDBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnXemSoDuKhaDung, "method 'onClick'");
    btnXemSoDuKhaDungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end every listener forwards to onClickCompany, covering the Huy and OK
    // buttons for Sdt, MST, Nghe and Daidien, btnEditDaidien and layoutKYC.
    view = Utils.findRequiredView(source, R.id.btnHuySdt, "method 'onClickCompany'");
    btnHuySdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKSdt, "method 'onClickCompany'");
    btnOKSdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyMST, "method 'onClickCompany'");
    btnHuyMSTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKMST, "method 'onClickCompany'");
    btnOKMSTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyNghe, "method 'onClickCompany'");
    btnHuyNgheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKNghe, "method 'onClickCompany'");
    btnOKNgheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuyDaidien, "method 'onClickCompany'");
    btnHuyDaidienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOKDaidien, "method 'onClickCompany'");
    btnOKDaidienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    // Unlike the other btnEdit views, btnEditDaidien is bound only as a click target, so the
    // fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btnEditDaidien, "method 'onClickCompany'");
    btnEditDaidienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
    // layoutKYC is a layout rather than a button; installing an OnClickListener also marks the
    // view clickable, which is what makes taps on it register.
    view = Utils.findRequiredView(source, R.id.layoutKYC, "method 'onClickCompany'");
    layoutKYCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, so neither the fragment nor this binding holds views
   * once the fragment's view is gone; it must be called at most once.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the field clears below still reach the
    // fragment.
    com.dravibex.chungcu.home.account.AccountInfoFragment target = this.target;
    // A second call finds target already null and throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were assigned, and each field set in the
    // constructor has a matching line here.
    target.layoutEditName = null;
    target.layoutName = null;
    target.layoutEditCMND = null;
    target.layoutCMND = null;
    target.layoutBoundCMND = null;
    target.layoutEditEmail = null;
    target.layoutEmail = null;
    target.tvBankNameKYC = null;
    target.tvSoThe = null;
    target.imgNextBankNameKYC = null;
    target.imgVerifySoThe = null;
    target.tvVerifyEmail = null;
    target.tvLabelPassport = null;
    target.tvPhone = null;
    target.tvTongSodu = null;
    target.tvSodukhadung = null;
    target.tvTypeAccount = null;
    target.tvName = null;
    target.tvCMND = null;
    target.tvEmail = null;
    target.lblFullName = null;
    target.tvSoDuDongBang = null;
    target.tvDesWarningKYC = null;
    target.btnEditName = null;
    target.btnEditCMND = null;
    target.btnEditEmail = null;
    target.btnEditSdt = null;
    target.btnEditMST = null;
    target.btnEditNghe = null;
    target.edUserName = null;
    target.edCMND = null;
    target.edEmail = null;
    target.tvBirthday = null;
    target.btnEditBirthday = null;
    target.edAddress = null;
    target.layoutEditAddress = null;
    target.tvAddress = null;
    target.btnEditAddress = null;
    target.layoutAddress = null;
    target.viewAccountNormal = null;
    target.edsdt = null;
    target.layoutEditsdt = null;
    target.tvsdt = null;
    target.layoutsdt = null;
    target.edMST = null;
    target.layoutEditMST = null;
    target.tvMST = null;
    target.layoutMST = null;
    target.edNghe = null;
    target.layoutEditNghe = null;
    target.tvNghe = null;
    target.layoutNghe = null;
    target.edDaidien = null;
    target.layoutEditDaidien = null;
    target.tvDaidien = null;
    target.layoutDaidien = null;
    target.viewAccountCompany = null;
    target.layoutXacMinh = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener, and then the reference is dropped; all of these fields are set whenever
    // the constructor completed, so none is null here.
    btnEditNameView.setOnClickListener(null);
    btnEditNameView = null;
    btnEditCMNDView.setOnClickListener(null);
    btnEditCMNDView = null;
    btnEditEmailView.setOnClickListener(null);
    btnEditEmailView = null;
    btnEditSdtView.setOnClickListener(null);
    btnEditSdtView = null;
    btnEditMSTView.setOnClickListener(null);
    btnEditMSTView = null;
    btnEditNgheView.setOnClickListener(null);
    btnEditNgheView = null;
    btnEditBirthdayView.setOnClickListener(null);
    btnEditBirthdayView = null;
    btnEditAddressView.setOnClickListener(null);
    btnEditAddressView = null;
    btnOKNameView.setOnClickListener(null);
    btnOKNameView = null;
    btnOKCMNDView.setOnClickListener(null);
    btnOKCMNDView = null;
    btnOKEmailView.setOnClickListener(null);
    btnOKEmailView = null;
    btnXacMinhView.setOnClickListener(null);
    btnXacMinhView = null;
    btnHuyNameView.setOnClickListener(null);
    btnHuyNameView = null;
    btnHuyCMNDView.setOnClickListener(null);
    btnHuyCMNDView = null;
    btnHuyEmailView.setOnClickListener(null);
    btnHuyEmailView = null;
    btnHuyAddressView.setOnClickListener(null);
    btnHuyAddressView = null;
    btnOKAddressView.setOnClickListener(null);
    btnOKAddressView = null;
    btnXemSoDuDBView.setOnClickListener(null);
    btnXemSoDuDBView = null;
    btnXemSoDuKhaDungView.setOnClickListener(null);
    btnXemSoDuKhaDungView = null;
    btnHuySdtView.setOnClickListener(null);
    btnHuySdtView = null;
    btnOKSdtView.setOnClickListener(null);
    btnOKSdtView = null;
    btnHuyMSTView.setOnClickListener(null);
    btnHuyMSTView = null;
    btnOKMSTView.setOnClickListener(null);
    btnOKMSTView = null;
    btnHuyNgheView.setOnClickListener(null);
    btnHuyNgheView = null;
    btnOKNgheView.setOnClickListener(null);
    btnOKNgheView = null;
    btnHuyDaidienView.setOnClickListener(null);
    btnHuyDaidienView = null;
    btnOKDaidienView.setOnClickListener(null);
    btnOKDaidienView = null;
    btnEditDaidienView.setOnClickListener(null);
    btnEditDaidienView = null;
    // layoutKYC ends the list; after this point the binding holds no views and no target.
    layoutKYCView.setOnClickListener(null);
    layoutKYCView = null;
  }
}
