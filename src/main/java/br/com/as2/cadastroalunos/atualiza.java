package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * Static code module: every method is static and reaches the helper modules through the fields of
 * the single instance held in mostCurrent.
 */
public class atualiza {
    private static atualiza mostCurrent = new atualiza();
    public Common __c = null;
    public dateutils _du = null;
    public main _ref = null;
    public starter _st = null;
    public historico _hc = null;
    public funcoes _fc = null;
    public listaprofessores _lprof = null;
    public listacursos _lcurso = null;
    public listaturmas _lturma = null;
    public actchooseimage _achosimag = null;
    public assinatura3 _asn3 = null;
    public backup _bk = null;
    public calendario _cal = null;
    public camera1 _cam = null;
    public cholidays _cho = null;
    public dbutils _dbu = null;
    public display _dis = null;
    public editcad _edcad = null;
    public editturma _edturma = null;
    public exportar _ep = null;
    public firebasemessaging _fm = null;
    public importar _imp = null;
    public importarcontatos _imc = null;
    public listagem _lg = null;
    public msgerro _me = null;
    public opcoes _op = null;
    public receiverjobs _rjob = null;
    public relataniv _ra = null;
    public relatorio _rel = null;
    public restaura _bkr = null;
    public scalexy _scal = null;
    public statemanager _stm = null;
    public sticker1 _stk1 = null;
    public sticker2 _stk2 = null;
    public themecolors _tc = null;
    public transfere _tf = null;
    public utils _utm = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * A code module has no object of its own, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static Common.ResumableSubWrapper _apagarbancodados(BA ba) throws Exception {
        ResumableSub_ApagarBancoDados rsub = new ResumableSub_ApagarBancoDados(null, ba);
        // The state machine runs on processBA when there is one. With no wait inside, the whole
        // deletion finishes before the wrapper is returned.
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static String _backup_automatico(BA ba) throws Exception {
        funcoes _fc = mostCurrent._fc;

        if (_fc._check_device_developer(ba)) {
            Common.LogImpl("628639233", "Backup_Automatico", 0);
        }

        clssqlitebackup cssb = new clssqlitebackup();

        String _dir_backup = starter._fp._sharedDir;

        // Gerar nome único do arquivo com timestamp
        DateTime dt = Common.DateTime_2;
        // The date and time formats are process-wide. They are switched only to build the file
        // name and restored right after, so other code keeps formatting in the user's format.
        DateTime.setDateFormat("ddMMyyyy");
        DateTime dt_2 = Common.DateTime_2;
        DateTime.setTimeFormat("HHmm");
        DateTime dt_3 = Common.DateTime_2;
        DateTime dt_4 = Common.DateTime_2;
        String _data = DateTime.Date(DateTime.getNow());
        DateTime dt_5 = Common.DateTime_2;
        DateTime dt_6 = Common.DateTime_2;
        String _hora = DateTime.Time(DateTime.getNow());

        // The name is "cadaluno_" followed by 8 date digits and 4 time digits with no separator,
        // giving 12 digits after the prefix.
        String _nome_arquivo = "cadaluno_" + _data + _hora;

        // Restaurar formato padrão
        DateTime dt_8 = Common.DateTime_2;
        // This must stay before any later date formatting, or that formatting would use ddMMyyyy
        // and HHmm.
        DateTime.setDateFormat(_fc._getsystemdatepattern(ba));
        DateTime dt_9 = Common.DateTime_2;
        DateTime.setTimeFormat(_fc._getsystemtimepattern(ba));

        // Inicializar objeto de backup se necessário
        if (Common.Not(cssb.IsInitialized())) {
            cssb._initialize(
                    ba.processBA == null ? ba : ba.processBA,
                    starter._dbpath,
                    starter._database,
                    starter._dbpath,
                    starter._dbname,
                    _dir_backup,
                    true,
                    5);
        }

        // Configurar e executar backup
        cssb._setautobackupenabled(false);
        cssb._createautobackup();
        cssb._createbackup(_nome_arquivo, "");

        if (_fc._check_device_developer(ba)) {
            Common.LogImpl("628639269", "FIM Backup_Automatico", 0);
        }

        return "";
    }

    public static String _updatedatabase(BA ba, SQL _db, int _ver) throws Exception {
        List li_update = new List();
        // Each line of the asset file is run as one statement. For version 7 the file is
        // "atualiza_v7.sql". If the asset is missing, the read throws here, before any statement
        // runs, and the error is not caught in this method.
        li_update = Common.File.ReadList(Common.File.getDirAssets(), "atualiza_v" + BA.NumberToString(_ver) + ".sql");

        BA.IterableList group2 = li_update;
        int groupLen2 = group2.getSize();

        // An empty file runs no statements but still goes on to the dbutils update.
        for (int index2 = 0; index2 <= groupLen2 - 1; index2++) {
            // A failing statement is logged and skipped. The remaining lines still run, so one bad
            // line does not stop the update.
            try {
                String _script_sql = BA.ObjectToString(group2.Get(index2));
                starter._database.ExecNonQuery(_script_sql);
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                Common.LogImpl("628704776", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }

        dbutils _dbu = mostCurrent._dbu;
        // This runs only after every script line has been tried, whatever their results.
        _dbu._updatedatabase(ba, _db, _ver);

        Common.LogImpl("628704781", "Database atualizado: " + BA.NumberToString(_ver), 0);
        Common.ToastMessageShow( BA.ObjectToCharSequence(("Database atualizado: " + BA.NumberToString(_ver))), false);

        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * State flow is 0 to 1, then to 3 only on a developer device (just logs), then 6 (the
     * deletion), then -1.
     */
    public static class ResumableSub_ApagarBancoDados extends BA.ResumableSub {
        atualiza parent;
        BA appBa;
        boolean result = false;

        public ResumableSub_ApagarBancoDados(atualiza parent, BA appBa) {
            this.parent = parent;
            this.appBa = appBa;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        funcoes _fc = mostCurrent._fc;
                        if (_fc._check_device_developer(appBa)) {
                            state = 3;
                            continue;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("628770305", "ApagarBancoDados", 0);
                        continue;
                    case 6:
                        state = -1;
                        // result is set before any table is touched. It reaches the caller only if
                        // every call below returns, because any exception leaves resume without
                        // calling ReturnFromResumableSub.
                        this.result = true;

                        // Each table is deleted and then truncated. Tables go in three groups
                        // (auxiliary, registration, miscellaneous), and each log line marks the
                        // end of a group. If a call throws, the tables after it keep their
                        // content.
                        dbutils _dbu = mostCurrent._dbu;
                        _dbu._deletetable(appBa, starter._database, "atendente");
                        dbutils _dbu2 = mostCurrent._dbu;
                        _dbu2._truncatetable(appBa, starter._database, "atendente");
                        dbutils _dbu3 = mostCurrent._dbu;
                        _dbu3._deletetable(appBa, starter._database, "listacurso");
                        dbutils _dbu4 = mostCurrent._dbu;
                        _dbu4._truncatetable(appBa, starter._database, "listacurso");
                        Common.LogImpl("628770312", "** tabelas auxiliares apagadas", 0);

                        dbutils _dbu5 = mostCurrent._dbu;
                        _dbu5._deletetable(appBa, starter._database, "aula");
                        dbutils _dbu6 = mostCurrent._dbu;
                        _dbu6._truncatetable(appBa, starter._database, "aula");
                        dbutils _dbu7 = mostCurrent._dbu;
                        _dbu7._deletetable(appBa, starter._database, "turma");
                        dbutils _dbu8 = mostCurrent._dbu;
                        _dbu8._truncatetable(appBa, starter._database, "turma");
                        dbutils _dbu9 = mostCurrent._dbu;
                        _dbu9._deletetable(appBa, starter._database, "cobranca");
                        dbutils _dbu10 = mostCurrent._dbu;
                        _dbu10._truncatetable(appBa, starter._database, "cobranca");
                        dbutils _dbu11 = mostCurrent._dbu;
                        _dbu11._deletetable(appBa, starter._database, "curso");
                        dbutils _dbu12 = mostCurrent._dbu;
                        _dbu12._truncatetable(appBa, starter._database, "curso");
                        dbutils _dbu111 = mostCurrent._dbu;
                        _dbu111._deletetable(appBa, starter._database, "aluno");
                        dbutils _dbu112 = mostCurrent._dbu;
                        _dbu112._truncatetable(appBa, starter._database, "aluno");
                        Common.LogImpl("628770324", "** tabelas cadastrais apagadas", 0);

                        dbutils _dbu13 = mostCurrent._dbu;
                        _dbu13._deletetable(appBa, starter._database, "ocorrencia");
                        dbutils _dbu14 = mostCurrent._dbu;
                        _dbu14._truncatetable(appBa, starter._database, "ocorrencia");
                        dbutils _dbu15 = mostCurrent._dbu;
                        _dbu15._deletetable(appBa, starter._database, "perfil");
                        dbutils _dbu16 = mostCurrent._dbu;
                        _dbu16._truncatetable(appBa, starter._database, "perfil");
                        dbutils _dbu17 = mostCurrent._dbu;
                        _dbu17._deletetable(appBa, starter._database, "professor");
                        dbutils _dbu18 = mostCurrent._dbu;
                        _dbu18._truncatetable(appBa, starter._database, "professor");
                        dbutils _dbu19 = mostCurrent._dbu;
                        _dbu19._deletetable(appBa, starter._database, "todo_tipo");
                        dbutils _dbu20 = mostCurrent._dbu;
                        _dbu20._truncatetable(appBa, starter._database, "todo_tipo");
                        dbutils _dbu21 = mostCurrent._dbu;
                        _dbu21._deletetable(appBa, starter._database, "todo");
                        dbutils _dbu22 = mostCurrent._dbu;
                        _dbu22._truncatetable(appBa, starter._database, "todo");
                        Common.LogImpl("628770335", "** tabelas diversas apagadas", 0);

                        Common.ToastMessageShow( BA.ObjectToCharSequence(("Conteúdo apagado com sucesso!")), false);
                        Common.ReturnFromResumableSub(this,this.result);
                        return;
                }
            }
        }
    }
}
