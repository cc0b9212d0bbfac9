/*
 * Injects MdCameraActivity's fields across its class hierarchy. injectMembers first sets the
 * DaggerAppCompatActivity Android injector, then MDBaseActivity's AuthManager and MPHRApplication,
 * then the activity's own ViewModelProvider.Factory. It takes one instance from each of four
 * providers. This class writes only viewModelFactory itself and sets the inherited fields through
 * their owners' injectors.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MdCameraActivity_MembersInjector implements MembersInjector<MdCameraActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<MPHRApplication> appProvider;
    /**
     * The factory this provider returns is the one the module wraps around MdCameraViewModel.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    public MdCameraActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.authManagerProvider = authManagerProvider;
        this.appProvider = appProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MdCameraActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MdCameraActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MdCameraActivity target) {
        // Base-class fields are set first. By the time viewModelFactory is written, the Android
        // injector, AuthManager and application are already in place.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, androidInjectorProvider.get());
        MDBaseActivity_MembersInjector.injectAuthManager(target, authManagerProvider.get());
        MDBaseActivity_MembersInjector.injectApp(target, appProvider.get());
        injectViewModelFactory(target, viewModelFactoryProvider.get());
    }

    /**
     * This is a direct field write, so viewModelFactory cannot be private in MdCameraActivity.
     */
    public static void injectViewModelFactory(MdCameraActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
